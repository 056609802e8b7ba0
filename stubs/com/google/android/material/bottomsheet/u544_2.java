/*
 * Stand-in for the shrinker's outline of androidx ContentInfoCompat's API 31 builder calls (under
 * the obfuscated name app.session.TaggedHolder calls): they hand on to the platform's
 * ContentInfo.Builder.
 */
package com.google.android.material.bottomsheet;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class u544_2 {
    private u544_2() {
    }

    public static ContentInfo.Builder ۮ(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void ݥ(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static void Ї(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void Ά(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }
}
