/*
 * Stand-in for datatransport's scheduling step (built by the SDK copy
 * com.mapbox.maps.extension.style.sources.generated.MultiTaskRunnable and run as the scheduler's
 * critical section): stores the decorated event and plans its upload.
 */
package scheduling;

import delivery.TransportEvent;
import delivery.SendContext;

public final class StoreAndScheduleRunnable implements Runnable {
    private final EventScheduler scheduler;
    private final SendContext context;
    private final TransportEvent event;

    public StoreAndScheduleRunnable(EventScheduler scheduler, SendContext context, TransportEvent event, int kind) {
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
    }

    @Override
    public void run() {
        scheduler.eventStorage.persist(context, event);
        scheduler.workPlanner.schedule(context, 1);
    }
}
