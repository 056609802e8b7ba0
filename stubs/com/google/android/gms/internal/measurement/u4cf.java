/*
 * Stand-in for the implementation of Google Analytics' measurement flag group u5de
 * (library-internal) as config.FlagProvider casts to it.
 */
package com.google.android.gms.internal.measurement;

public final class u4cf implements u5de {
}
