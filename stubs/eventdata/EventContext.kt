/*
 * Stand-in for Google datatransport's event store (R8-merged into the app's MapCallbackAdapter under these names; not served under them): only the members MapCallbackAdapter's event-store cases touch, which the app never runs.
 */
package eventdata

import eventkind.EventKind

/** Where events are sent, and of which kind. */
class EventContext(val backend: String, val kind: EventKind) {
    fun withKind(kind: EventKind) = EventContext(backend, kind)
}
