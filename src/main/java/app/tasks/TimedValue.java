/*
 * Pairs a string with the elapsed-realtime milliseconds read at construction, a monotonic count
 * unaffected by wall-clock changes.
 */
package app.tasks;

import android.os.SystemClock;

public final class TimedValue {
    public final long createdAtMillis;
    public final String value;

    public TimedValue(TaskHost parent, String value) {
        this.value = value;
        parent.getClock();
        this.createdAtMillis = SystemClock.elapsedRealtime();
    }
}
