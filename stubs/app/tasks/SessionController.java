/*
 * Stand-in for Google Analytics' session manager (as app.session.TaggedHolder drives it): its
 * owner (the measurement configuration), its worker thread, the session values, the logger, and
 * the events it records.
 */
package app.tasks;

import android.os.Bundle;

public class SessionController {
    public final Object owner;
    private final Thread workerThread;
    private final SessionPreferences preferences;
    private final AppLogger logger;
    private final Events events;

    public SessionController(AppConfig owner, Thread workerThread, SessionPreferences preferences) {
        this.owner = owner;
        this.workerThread = workerThread;
        this.preferences = preferences;
        this.logger = owner.logger;
        this.events = new Events(owner.logger);
    }

    public void verifyWorkerThread() {
        if (Thread.currentThread() != workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void verifyInitialized() {
        AppConfig.checkInitialized(preferences);
    }

    public SessionPreferences preferences() {
        return preferences;
    }

    public AppLogger logger() {
        return logger;
    }

    public Events events() {
        return events;
    }

    /** Records user properties and events to the logger. */
    public static final class Events {
        private final AppLogger logger;

        Events(AppLogger logger) {
            this.logger = logger;
        }

        public synchronized void setUserProperty(long timestamp, Object value, String origin, String name) {
            logger.verbose.log("Setting user property", name, value);
        }

        public synchronized void logEvent(long timestamp, Bundle params, String origin, String name) {
            logger.verbose.log("Logging event", name, params);
        }
    }
}
