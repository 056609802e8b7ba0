/*
 * Stand-in for datatransport's TransportContext (as permission.request.PermissionRequester uses
 * it): the backend an event goes to, and its priority.
 */
package delivery;

public final class SendContext {
    public final String backendName;
    public final int priority;

    public SendContext(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    /** The same context with another priority. */
    public SendContext withPriority(int newPriority) {
        return new SendContext(backendName, newPriority);
    }
}
