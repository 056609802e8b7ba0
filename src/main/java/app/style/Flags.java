/*
 * Holds three immutable booleans for caching, expiry and lookup skipping, taken in that
 * constructor order.
 */
package app.style;

public final class Flags {
    public final boolean cacheable, ignoreExpiry, skipLookup;

    public Flags(boolean c, boolean i, boolean s) { cacheable = c; ignoreExpiry = i; skipLookup = s; }
}
