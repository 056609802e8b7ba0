/*
 * Stand-in for datatransport's WorkScheduler: plans the upload of stored events.
 */
package planning;

import delivery.SendContext;

public interface WorkPlanner {
    /** Plans an upload of the events stored for context; attempt counts the tries so far. */
    void schedule(SendContext context, int attempt);
}
