/*
 * Stand-in for the implementation of Google Analytics' measurement flag group u403
 * (library-internal) as config.FlagProvider casts to it.
 */
package com.google.android.gms.internal.measurement;

public final class u50d implements u403 {
}
