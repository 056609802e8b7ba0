/*
 * Stand-in for the Crashlytics state holder that app.threading.ThreadExecutors resets when its
 * workers are built: it keeps the last value it was given. Not the app's route state
 * (route.RouteState), whose name it shares.
 */
package state

object RouteState {
    @Volatile
    var value: Any? = null
        private set

    @JvmStatic
    fun update(newValue: Any?) {
        value = newValue
    }
}
