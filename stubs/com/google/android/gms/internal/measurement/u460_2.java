/*
 * Stand-in for the implementation of Google Analytics' measurement flag group u5d3_2
 * (library-internal, under the obfuscated name config.FlagProvider casts to).
 */
package com.google.android.gms.internal.measurement;

public final class u460_2 implements u5d3_2 {
}
