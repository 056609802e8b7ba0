/*
 * Stand-in for the holder of Google Analytics' measurement flag group u5d3_2 (library-internal) as
 * config.FlagProvider reads it: INSTANCE.get() gives the group.
 */
package com.google.android.gms.internal.measurement;

public final class u48a {
    public static final u48a INSTANCE = new u48a();

    private final u460_2 flags = new u460_2();

    public u460_2 get() {
        return flags;
    }
}
