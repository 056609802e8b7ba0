/*
 * Stand-in for Google datatransport's event store (R8-merged into the app's MapCallbackAdapter under these names; not served under them): only the members MapCallbackAdapter's event-store cases touch, which the app never runs.
 */
package guard

/** A step run in one database transaction. */
interface Executable {
    fun execute(): Any?
}
