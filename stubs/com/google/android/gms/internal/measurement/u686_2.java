/*
 * Stand-in for the implementation of Google Analytics' measurement flag group u620_2
 * (library-internal, under the obfuscated name config.FlagProvider casts to).
 */
package com.google.android.gms.internal.measurement;

public final class u686_2 implements u620_2 {
}
