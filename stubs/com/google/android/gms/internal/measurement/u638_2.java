/*
 * Stand-in for the holder of Google Analytics' measurement flag group u691_2 (library-internal) as
 * config.FlagProvider reads it: INSTANCE.get() gives the group.
 */
package com.google.android.gms.internal.measurement;

public final class u638_2 {
    public static final u638_2 INSTANCE = new u638_2();

    private final u56f_2 flags = new u56f_2();

    public u56f_2 get() {
        return flags;
    }
}
