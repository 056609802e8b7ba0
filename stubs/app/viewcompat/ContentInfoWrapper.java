/*
 * Stand-in for androidx's ContentInfoCompat: the content being received, in its platform form.
 */
package app.viewcompat;

import app.contentinfo.PlatformContentInfo;

public final class ContentInfoWrapper {
    public final PlatformContentInfo compat;

    public ContentInfoWrapper(PlatformContentInfo compat) {
        this.compat = compat;
    }
}
