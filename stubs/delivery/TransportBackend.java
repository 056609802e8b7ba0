/*
 * Stand-in for datatransport's TransportBackend (BackendLookup hands it out by name; the Mapbox SDK
 * copies' upload step reads it): a backend events go to, which decorates an event before the event
 * is stored.
 */
package delivery;

public interface TransportBackend {
    TransportEvent decorate(TransportEvent event);
}
