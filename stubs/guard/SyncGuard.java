/*
 * Stand-in for datatransport's SynchronizationGuard, which runs the store's work as critical
 * sections (no member of it is called yet).
 */
package guard;

public interface SyncGuard {
}
