/*
 * Stand-in for Firebase components' traced factories (R8-merged into the app's MapCallbackAdapter
 * under these names; not served under them): a factory that makes a value from its container, and
 * a component that holds one.
 */
package tracing

import com.hjq.permissions.PermissionRequestFlow

interface TraceProvider {
    fun provide(container: PermissionRequestFlow): Any?
}

interface TraceAware {
    val provider: TraceProvider
}
