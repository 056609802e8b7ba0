/*
 * Stand-in for datatransport's WorkScheduler: plans the upload of stored events (no member
 * of it is called yet).
 */
package planning;

public interface WorkPlanner {
}
