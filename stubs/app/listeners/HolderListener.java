/*
 * Stand-in for a listener type app.session.TaggedHolder declares but whose members it never uses: a
 * marker.
 */
package app.listeners;

public interface HolderListener {
}
