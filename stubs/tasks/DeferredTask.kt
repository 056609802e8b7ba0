/*
 * Stand-in for the library task that MapActionHandler's last case runs: runs the work it was given.
 */
package tasks

class DeferredTask(private val work: Runnable) {
    fun run() = work.run()
}
