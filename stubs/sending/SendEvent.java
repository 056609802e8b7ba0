/*
 * Stand-in for datatransport's Event: a payload and its priority.
 */
package sending;

public final class SendEvent {
    public final Object payload;
    public final int priority;

    public SendEvent(Object payload, int priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
