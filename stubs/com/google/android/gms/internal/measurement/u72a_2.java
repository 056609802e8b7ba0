/*
 * Stand-in for the implementation of Google Analytics' measurement flag group u441_2
 * (library-internal) as config.FlagProvider casts to it.
 */
package com.google.android.gms.internal.measurement;

public final class u72a_2 implements u441_2 {
}
