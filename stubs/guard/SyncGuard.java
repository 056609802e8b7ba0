/*
 * Stand-in for datatransport's SynchronizationGuard, which runs the store's work as critical
 * sections.
 */
package guard;

public interface SyncGuard {
    /** Runs section with no other critical section running at the same time. */
    void runCriticalSection(Runnable section);
}
