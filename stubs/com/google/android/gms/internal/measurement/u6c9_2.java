/*
 * Stand-in for the implementation of Google Analytics' measurement flag group u459
 * (library-internal, under the obfuscated name config.FlagProvider casts to).
 */
package com.google.android.gms.internal.measurement;

public final class u6c9_2 implements u459 {
}
