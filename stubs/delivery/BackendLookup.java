/*
 * Stand-in for the transport runtime's backend registry (Google datatransport's BackendRegistry,
 * as permission.request.PermissionRequester hands it to the scheduler): the backend registered
 * under a name, or null.
 */
package delivery;

public interface BackendLookup {
    TransportBackend get(String backendName);
}
