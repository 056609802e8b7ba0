/*
 * Stand-in for Firebase components' traced factories (R8-merged into the app's MapCallbackAdapter
 * under these names; not served under them): a factory that makes a value from its container, and
 * a component that holds one.
 */
package tracing

import androidx.appcompat.widget.u678_2

interface TraceProvider {
    fun provide(container: u678_2): Any?
}

interface TraceAware {
    val provider: TraceProvider
}
