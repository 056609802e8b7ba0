/*
 * Stand-in for Google datatransport's event store, as MapCallbackAdapter's event-store cases use
 * it: why an event was dropped (the library spells the value so).
 */
package payload

/** Why an event was dropped. */
enum class PayloadError { INVALID_PAYLOD }
