/*
 * Stand-in for Google datatransport's event store (R8-merged into the app's MapCallbackAdapter under these names; not served under them): only the members MapCallbackAdapter's event-store cases touch, which the app never runs.
 */
package changeset

/** The stores a clean-up step works on: the events and the dropped-event counts. */
class ChangeSet(val store: Any?, val metricsStore: Any?)
