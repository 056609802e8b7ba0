/*
 * Stand-in for the holder of Google Analytics' measurement flag group u5de (library-internal) as
 * config.FlagProvider reads it: INSTANCE.get() gives the group.
 */
package com.google.android.gms.internal.measurement;

public final class u4d3_2 {
    public static final u4d3_2 INSTANCE = new u4d3_2();

    private final u4cf flags = new u4cf();

    public u4cf get() {
        return flags;
    }
}
