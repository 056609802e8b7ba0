/*
 * Stand-in for datatransport's scheduling step (R8-renamed into this package; built by the SDK copy
 * com.mapbox.maps.extension.style.sources.generated.u544_2 and run as the scheduler's critical
 * section): stores the decorated event and plans its upload.
 */
package com.mapbox.maps;

import delivery.TransportEvent;
import delivery.SendContext;
import scheduling.EventScheduler;

public final class u5d8_2 implements Runnable {
    private final EventScheduler scheduler;
    private final SendContext context;
    private final TransportEvent event;

    public u5d8_2(EventScheduler scheduler, SendContext context, TransportEvent event, int kind) {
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
