/*
 * Stand-in for the older-API insets controller and the toolbar's menu-item listener, as
 * app.session.TaggedHolder builds and reads them: a role number and the object the role works on.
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
