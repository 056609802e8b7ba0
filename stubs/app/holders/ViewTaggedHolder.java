/*
 * Stand-in for the older-API insets controller and the toolbar menu listener that the shrinker
 * merged under this name (as app.session.TaggedHolder builds and reads it): a role number and
 * the object the role works on.
 */
package app.holders;

public final class ViewTaggedHolder {
    public final int kind;
    public final Object payload;

    public ViewTaggedHolder(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
