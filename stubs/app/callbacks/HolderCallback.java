/*
 * Stand-in for a callback type app.session.TaggedHolder declares but whose members it never uses: a
 * marker.
 */
package app.callbacks;

public interface HolderCallback {
}
