/*
 * Stand-in for the implementation of Google Analytics' measurement flag group u4df
 * (library-internal) as config.FlagProvider casts to it.
 */
package com.google.android.gms.internal.measurement;

public final class u511 implements u4df {
}
