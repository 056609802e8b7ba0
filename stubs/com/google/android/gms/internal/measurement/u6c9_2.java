/*
 * Stand-in for the implementation of Google Analytics' measurement flag group u459
 * (library-internal) as config.FlagProvider casts to it.
 */
package com.google.android.gms.internal.measurement;

public final class u6c9_2 implements u459 {
}
