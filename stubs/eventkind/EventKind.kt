/*
 * Stand-in for Google datatransport's event store, as MapCallbackAdapter's event-store cases use
 * it: how urgently an event is sent.
 */
package eventkind

/** How urgently an event is sent. */
enum class EventKind { DEFAULT, VERY_LOW, HIGHEST }
