/*
 * Stand-in for the holder of Google Analytics' measurement flag group u4df (library-internal) as
 * config.FlagProvider reads it: INSTANCE.get() gives the group.
 */
package com.google.android.gms.internal.measurement;

public final class u4fd {
    public static final u4fd INSTANCE = new u4fd();

    private final u511 flags = new u511();

    public u511 get() {
        return flags;
    }
}
