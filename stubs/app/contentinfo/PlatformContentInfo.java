/*
 * Stand-in for androidx ContentInfoCompat's wrapper of the platform ContentInfo (API 31).
 */
package app.contentinfo;

import android.view.ContentInfo;

public final class PlatformContentInfo {
    public final ContentInfo contentInfo;

    public PlatformContentInfo(ContentInfo contentInfo) {
        this.contentInfo = contentInfo;
    }
}
