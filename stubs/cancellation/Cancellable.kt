/*
 * Stand-in for the cancellation callback MapCallbackAdapter implements: told when the work it
 * belongs to is cancelled.
 */
package cancellation

interface Cancellable {
    fun onCancel()
}
