/*
 * Stand-in for a task of androidx.fragment (not public API) that the app's MapCallbackAdapter
 * runs after a cancel: the work it was given.
 */
package androidx.fragment.app

class CancelAction(private val work: Runnable) : Runnable {
    override fun run() = work.run()
}
