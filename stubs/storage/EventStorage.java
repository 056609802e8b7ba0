/*
 * Stand-in for datatransport's EventStore: keeps events until they are sent.
 */
package storage;

import delivery.TransportEvent;
import delivery.SendContext;

public interface EventStorage {
    /** Keeps event until it is sent to the backend of context. */
    void persist(SendContext context, TransportEvent event);
}
