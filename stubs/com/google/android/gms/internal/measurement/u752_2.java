/*
 * Stand-in for the holder of Google Analytics' measurement flag group u69d_2 (library-internal) as
 * config.FlagProvider reads it: INSTANCE.get() gives the group.
 */
package com.google.android.gms.internal.measurement;

public final class u752_2 {
    public static final u752_2 INSTANCE = new u752_2();

    private final u4f1_2 flags = new u4f1_2();

    public u4f1_2 get() {
        return flags;
    }
}
