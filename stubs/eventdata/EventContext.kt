/*
 * Stand-in for Google datatransport's event store, as MapCallbackAdapter's event-store cases use
 * it: where events are sent, and of which kind.
 */
package eventdata

import eventkind.EventKind

/** Where events are sent, and of which kind. */
class EventContext(val backend: String, val kind: EventKind) {
    fun withKind(kind: EventKind) = EventContext(backend, kind)
}
