/*
 * Stand-in for the library task that LocationTaskLambda case 3 takes off its handler: runs the work
 * it was given.
 */
package tasks

class PostedTask(private val work: Runnable) : Runnable {
    override fun run() = work.run()
}
