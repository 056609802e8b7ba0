/*
 * Stand-in for Google datatransport's event store, as MapCallbackAdapter's event-store cases use
 * it: a step run in one database transaction.
 */
package guard

/** A step run in one database transaction. */
interface Executable {
    fun execute(): Any?
}
