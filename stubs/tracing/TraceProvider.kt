/*
 * Stand-in for Firebase components' traced factories, as MapCallbackAdapter runs them: a factory
 * that makes a value from its container, and a component that holds one.
 */
package tracing

import com.hjq.permissions.PermissionRequestFlow

interface TraceProvider {
    fun provide(container: PermissionRequestFlow): Any?
}

interface TraceAware {
    val provider: TraceProvider
}
