/*
 * Builds the error text for code run off a blocking thread, naming the current thread.
 */
package app.threading

internal object BlockingThreadMessage : Function0<String> {
    override fun invoke(): String = "Must be called on a blocking thread, was called on ${Thread.currentThread().name}."
}
