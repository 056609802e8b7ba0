/*
 * Stand-in for Lottie's network-cache provider (under the obfuscated name app.session.TaggedHolder
 * reads): Ά is the context whose cache directory holds the cache.
 */
package com.airbnb.lottie;

import android.content.Context;

public final class u428_2 {
    public final Object Ά;

    public u428_2(Context context) {
        this.Ά = context;
    }
}
