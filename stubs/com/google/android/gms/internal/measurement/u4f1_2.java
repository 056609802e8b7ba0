/*
 * Stand-in for the implementation of Google Analytics' measurement flag group u69d_2
 * (library-internal) as config.FlagProvider casts to it.
 */
package com.google.android.gms.internal.measurement;

public final class u4f1_2 implements u69d_2 {
}
