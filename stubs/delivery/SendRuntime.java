/*
 * Stand-in for datatransport's TransportRuntime (as permission.request.PermissionRequester reads
 * it): the wall clock, the uptime clock and the scheduler events are handed to.
 */
package delivery;

import android.os.SystemClock;

public final class SendRuntime {
    public interface Clock {
        long getTime();
    }

    public final Clock eventClock;
    public final Clock uptimeClock;
    public final Object scheduler;

    public SendRuntime(Clock eventClock, Clock uptimeClock, Object scheduler) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
    }

    /** A runtime on the system clocks. */
    public SendRuntime(Object scheduler) {
        this(System::currentTimeMillis, SystemClock::elapsedRealtime, scheduler);
    }
}
