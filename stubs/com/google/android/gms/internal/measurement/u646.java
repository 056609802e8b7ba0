/*
 * Stand-in for the implementation of Google Analytics' measurement flag group u4b0
 * (library-internal) as config.FlagProvider casts to it.
 */
package com.google.android.gms.internal.measurement;

public final class u646 implements u4b0 {
}
