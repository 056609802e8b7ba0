/*
 * Stand-in for datatransport's EventStore: keeps events until they are sent (no member of it
 * is called yet).
 */
package storage;

public interface EventStorage {
}
