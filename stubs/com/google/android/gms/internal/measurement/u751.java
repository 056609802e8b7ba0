/*
 * Stand-in for the holder of Google Analytics' measurement flag group u4b0 (library-internal) as
 * config.FlagProvider reads it: INSTANCE.get() gives the group.
 */
package com.google.android.gms.internal.measurement;

public final class u751 {
    public static final u751 INSTANCE = new u751();

    private final u646 flags = new u646();

    public u646 get() {
        return flags;
    }
}
