/*
 * Stand-in for the listener registration MapCallbackAdapter attaches to: a source that listeners
 * attach to.
 */
package observers

interface Listener

interface Attachable {
    fun attach(listener: Listener)
}
