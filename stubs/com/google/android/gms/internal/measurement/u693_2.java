/*
 * Stand-in for the implementation of Google Analytics' measurement flag group u6b4_2
 * (library-internal) as config.FlagProvider casts to it.
 */
package com.google.android.gms.internal.measurement;

public final class u693_2 implements u6b4_2 {
}
