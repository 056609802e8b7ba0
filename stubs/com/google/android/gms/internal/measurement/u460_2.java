/*
 * Stand-in for the implementation of Google Analytics' measurement flag group u5d3_2
 * (library-internal) as config.FlagProvider casts to it.
 */
package com.google.android.gms.internal.measurement;

public final class u460_2 implements u5d3_2 {
}
