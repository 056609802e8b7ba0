/*
 * Stand-in for the implementation of Google Analytics' measurement flag group u691_2
 * (library-internal) as config.FlagProvider casts to it.
 */
package com.google.android.gms.internal.measurement;

public final class u56f_2 implements u691_2 {
}
