/*
 * Stand-in for an R8-renamed library task (its library is not known; only this name is in the
 * app's files) that LocationTaskLambda case 3 takes off its handler, a case the app never runs.
 */
package u425

class u544_2(private val work: Runnable) : Runnable {
    override fun run() = work.run()
}
