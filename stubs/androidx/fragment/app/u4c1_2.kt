/*
 * Stand-in for an R8-renamed task of androidx.fragment (not public API) that the app's
 * MapCallbackAdapter runs after a cancel: the work it was given.
 */
package androidx.fragment.app

class u4c1_2(private val work: Runnable) : Runnable {
    override fun run() = work.run()
}
