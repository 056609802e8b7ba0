/*
 * Stand-in for the cancel handle MapCallbackAdapter's cancel callback cancels: cancels once.
 */
package handles

class CancelHandle {
    var isCancelled = false
        private set

    fun cancel() {
        isCancelled = true
    }
}
