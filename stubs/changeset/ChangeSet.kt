/*
 * Stand-in for Google datatransport's event store, as MapCallbackAdapter's event-store cases use
 * it: the stores a clean-up step works on.
 */
package changeset

/** The stores a clean-up step works on: the events and the dropped-event counts. */
class ChangeSet(val store: Any?, val metricsStore: Any?)
