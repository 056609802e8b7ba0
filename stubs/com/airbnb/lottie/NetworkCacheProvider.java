/*
 * Stand-in for Lottie's default network-cache provider (an anonymous class in the library), as
 * app.session.TaggedHolder reads it: the context whose cache directory holds the cache.
 */
package com.airbnb.lottie;

import android.content.Context;

public final class NetworkCacheProvider {
    public final Object context;

    public NetworkCacheProvider(Context context) {
        this.context = context;
    }
}
