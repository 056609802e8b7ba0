/*
 * Stand-in for the holder of Google Analytics' measurement flag group u69d_2 (library-internal,
 * under the obfuscated name config.FlagProvider reads): Ά.get() gives the group.
 */
package com.google.android.gms.internal.measurement;

public final class u752_2 {
    public static final u752_2 Ά = new u752_2();

    private final u4f1_2 flags = new u4f1_2();

    public u4f1_2 get() {
        return flags;
    }
}
