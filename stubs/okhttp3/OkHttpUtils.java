// Stand-in for drake Net's okhttp3.OkHttpUtils (com.drake.net, not served): reaches the disk cache
// inside an OkHttp Cache, which only code in package okhttp3 may read.
package okhttp3;

import okhttp3.internal.cache.DiskLruCache;

public final class OkHttpUtils {
    private OkHttpUtils() {
    }

    public static DiskLruCache diskLruCache(Cache cache) {
        return cache.getCache$okhttp();
    }
}
