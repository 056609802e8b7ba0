/*
 * Stand-in for the implementation of Google Analytics' measurement flag group u620_2
 * (library-internal) as config.FlagProvider casts to it.
 */
package com.google.android.gms.internal.measurement;

public final class u686_2 implements u620_2 {
}
