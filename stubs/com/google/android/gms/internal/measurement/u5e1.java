/*
 * Stand-in for the implementation of Google Analytics' measurement flag group u473
 * (library-internal) as config.FlagProvider casts to it.
 */
package com.google.android.gms.internal.measurement;

public final class u5e1 implements u473 {
}
