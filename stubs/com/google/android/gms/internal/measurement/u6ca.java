/*
 * Stand-in for the holder of Google Analytics' measurement flag group u473 (library-internal) as
 * config.FlagProvider reads it: INSTANCE.get() gives the group.
 */
package com.google.android.gms.internal.measurement;

public final class u6ca {
    public static final u6ca INSTANCE = new u6ca();

    private final u5e1 flags = new u5e1();

    public u5e1 get() {
        return flags;
    }
}
