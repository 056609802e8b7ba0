/*
 * Stand-in for the implementation of Google Analytics' measurement flag group u4b0
 * (library-internal, under the obfuscated name config.FlagProvider casts to).
 */
package com.google.android.gms.internal.measurement;

public final class u646 implements u4b0 {
}
