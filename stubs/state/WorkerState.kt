/*
 * Stand-in for the Crashlytics state holder that app.threading.ThreadExecutors resets when its
 * workers are built: it keeps the last value it was given.
 */
package state

object WorkerState {
    @Volatile
    var value: Any? = null
        private set

    @JvmStatic
    fun update(newValue: Any?) {
        value = newValue
    }
}
