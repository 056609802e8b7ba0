/*
 * Stand-in for Crashlytics' worker thread checks (as app.threading.ThreadExecutors calls them):
 * fails with the given message when the check does not hold on the calling thread.
 */
package app.threading

class ThreadAsserts {
    fun assertThread(check: () -> Boolean, message: () -> String) {
        if (!check()) {
            throw IllegalStateException(message())
        }
    }
}
