// Stand-in for drake Net (com.drake.net, not served): the cache a client's disk cache is kept in
// (NetConfig.forceCache). The app sets no cache, so nothing reads it.
package com.drake.net.cache

import okhttp3.internal.cache.DiskLruCache

class ForceCache(val cache: DiskLruCache)
