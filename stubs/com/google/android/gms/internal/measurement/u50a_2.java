/*
 * Stand-in for the holder of Google Analytics' measurement flag group u441_2 (library-internal) as
 * config.FlagProvider reads it: INSTANCE.get() gives the group.
 */
package com.google.android.gms.internal.measurement;

public final class u50a_2 {
    public static final u50a_2 INSTANCE = new u50a_2();

    private final u72a_2 flags = new u72a_2();

    public u72a_2 get() {
        return flags;
    }
}
