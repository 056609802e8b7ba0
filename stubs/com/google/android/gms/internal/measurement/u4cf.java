/*
 * Stand-in for the implementation of Google Analytics' measurement flag group u5de
 * (library-internal, under the obfuscated name config.FlagProvider casts to).
 */
package com.google.android.gms.internal.measurement;

public final class u4cf implements u5de {
}
