/*
 * Stand-in for a library's listener registration (R8-merged into the app's MapCallbackAdapter under
 * these names; not served under them): a source that listeners attach to.
 */
package observers

interface Listener

interface Attachable {
    fun attach(listener: Listener)
}
