/*
 * Names three cache behaviours: use the cache, skip the lookup, or ignore expiration.
 */
package app.style;

public enum CacheMode {
    USE_CACHE,

    SKIP_CACHE_LOOKUP,

    IGNORE_CACHE_EXPIRATION;

    CacheMode() {}
}
