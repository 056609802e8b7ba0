/*
 * Stand-in for Google Analytics' session values (as app.session.TaggedHolder reads and writes
 * them): whether a new session must start, the last activity time, the session id, the first
 * referrer, and the session timeout.
 */
package app.tasks;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SessionPreferences {
    public final AtomicBoolean startNewSession = new AtomicBoolean(false);
    public final AtomicLong lastActivityTime = new AtomicLong(0L);
    public final AtomicLong sessionId = new AtomicLong(0L);
    public final AtomicReference<String> referrer = new AtomicReference<>();
    private final long sessionTimeoutMillis;

    public SessionPreferences(long sessionTimeoutMillis) {
        this.sessionTimeoutMillis = sessionTimeoutMillis;
    }

    /** True when more than the timeout has passed since the last activity. */
    public boolean isSessionExpired(long nowMillis) {
        return nowMillis - lastActivityTime.get() > sessionTimeoutMillis;
    }
}
