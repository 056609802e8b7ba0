/*
 * Stand-in for a library's cancellation callback (R8-merged into the app's MapCallbackAdapter under
 * this name; not served under it): told when the work it belongs to is cancelled.
 */
package cancellation

interface Cancellable {
    fun onCancel()
}
