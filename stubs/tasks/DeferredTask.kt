/*
 * Stand-in for a library task that MapActionHandler's last case runs (its library is not known):
 * runs the work it was given.
 */
package tasks

class DeferredTask(private val work: Runnable) {
    fun run() = work.run()
}
