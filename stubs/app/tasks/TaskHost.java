/*
 * Stand-in for the Google Analytics component that app.tasks.TimedValue belongs to: it gives the
 * clock.
 */
package app.tasks;

import com.google.android.gms.common.util.Clock;

public interface TaskHost {
    Clock getClock();
}
