/*
 * Stand-in for the holder of Google Analytics' measurement flag group u6b4_2 (library-internal) as
 * config.FlagProvider reads it: INSTANCE.get() gives the group.
 */
package com.google.android.gms.internal.measurement;

public final class u401_2 {
    public static final u401_2 INSTANCE = new u401_2();

    private final u693_2 flags = new u693_2();

    public u693_2 get() {
        return flags;
    }
}
