/*
 * Stand-in for the holder of Google Analytics' measurement flag group u403 (library-internal) as
 * config.FlagProvider reads it: INSTANCE.get() gives the group.
 */
package com.google.android.gms.internal.measurement;

public final class u672 {
    public static final u672 INSTANCE = new u672();

    private final u50d flags = new u50d();

    public u50d get() {
        return flags;
    }
}
