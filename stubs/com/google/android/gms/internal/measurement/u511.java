/*
 * Stand-in for the implementation of Google Analytics' measurement flag group u4df
 * (library-internal, under the obfuscated name config.FlagProvider casts to).
 */
package com.google.android.gms.internal.measurement;

public final class u511 implements u4df {
}
