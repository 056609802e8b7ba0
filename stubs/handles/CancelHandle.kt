/*
 * Stand-in for a library's cancel handle (R8-merged into the app's MapCallbackAdapter under this
 * name; not served under it): cancels once.
 */
package handles

class CancelHandle {
    var isCancelled = false
        private set

    fun cancel() {
        isCancelled = true
    }
}
