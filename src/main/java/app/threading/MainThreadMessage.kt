/*
 * Builds the error text for code run on the main thread, naming the current thread.
 */
package app.threading

internal object MainThreadMessage : Function0<String> {
    override fun invoke(): String = "Must not be called on a main thread, was called on ${Thread.currentThread().name}."
}
