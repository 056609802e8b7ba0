/*
 * Stand-in for datatransport's DefaultScheduler (as permission.request.PermissionRequester builds
 * it): the executor scheduling runs on, the backend registry, the work planner, the event store
 * and the critical-section guard.
 */
package scheduling;

import java.util.concurrent.Executor;

import backend.BackendLookup;
import guard.SyncGuard;
import planning.WorkPlanner;
import storage.EventStorage;

public final class EventScheduler {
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
