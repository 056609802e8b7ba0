/*
 * Stand-in for Google datatransport's event store (R8-merged into the app's MapCallbackAdapter under these names; not served under them): only the members MapCallbackAdapter's event-store cases touch, which the app never runs.
 */
package payload

/** Why an event was dropped. */
enum class PayloadError { INVALID_PAYLOD }
