/*
 * Stand-in for datatransport's TransportScheduleCallback: told when an event was scheduled, with
 * the error when it could not be.
 */
package sending;

public interface ScheduleCallback {
    void onComplete(Exception error);
}
