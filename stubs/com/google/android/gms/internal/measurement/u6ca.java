/*
 * Stand-in for the holder of Google Analytics' measurement flag group u473 (library-internal,
 * under the obfuscated name config.FlagProvider reads): Ά.get() gives the group.
 */
package com.google.android.gms.internal.measurement;

public final class u6ca {
    public static final u6ca Ά = new u6ca();

    private final u5e1 flags = new u5e1();

    public u5e1 get() {
        return flags;
    }
}
