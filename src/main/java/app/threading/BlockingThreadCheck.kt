/*
 * Reports whether the current thread's name starts with the Firebase blocking-thread prefix.
 */
package app.threading

internal object BlockingThreadCheck : Function0<Boolean> {
    override fun invoke(): Boolean = Thread.currentThread().name.startsWith("Firebase Blocking Thread #")
}
