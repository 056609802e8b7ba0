/*
 * Stand-in for the holder of Google Analytics' measurement flag group u620_2 (library-internal) as
 * config.FlagProvider reads it: INSTANCE.get() gives the group.
 */
package com.google.android.gms.internal.measurement;

public final class u567_2 {
    public static final u567_2 INSTANCE = new u567_2();

    private final u686_2 flags = new u686_2();

    public u686_2 get() {
        return flags;
    }
}
