/*
 * Stand-in for the holder of Google Analytics' measurement flag group u459 (library-internal) as
 * config.FlagProvider reads it: INSTANCE.get() gives the group.
 */
package com.google.android.gms.internal.measurement;

public final class u519 {
    public static final u519 INSTANCE = new u519();

    private final u6c9_2 flags = new u6c9_2();

    public u6c9_2 get() {
        return flags;
    }
}
