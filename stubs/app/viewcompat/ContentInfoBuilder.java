/*
 * Stand-in for androidx ContentInfoCompat's builder interface (as app.session.TaggedHolder
 * implements it).
 */
package app.viewcompat;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoBuilder {
    ContentInfoWrapper build();

    void setExtras(Bundle extras);

    void setFlags(int flags);

    void setLinkUri(Uri linkUri);
}
