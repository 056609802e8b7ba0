/*
 * Stand-in for datatransport's DefaultScheduler (as permission.request.PermissionRequester builds
 * it): the executor scheduling runs on, the backend registry, the work planner, the event store,
 * the critical-section guard, and the logger scheduling reports to.
 */
package scheduling;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import delivery.BackendLookup;
import guard.SyncGuard;
import planning.WorkPlanner;
import storage.EventStorage;

public final class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger(EventScheduler.class.getName());

    public final Executor executor;
    public final BackendLookup backendRegistry;
    public final WorkPlanner workPlanner;
    public final EventStorage eventStorage;
    public final SyncGuard guard;

    public EventScheduler(Executor executor, BackendLookup backendRegistry, WorkPlanner workPlanner,
            EventStorage eventStorage, SyncGuard guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workPlanner = workPlanner;
        this.eventStorage = eventStorage;
        this.guard = guard;
    }
}
