/*
 * Stand-in for the implementation of Google Analytics' measurement flag group u403
 * (library-internal, under the obfuscated name config.FlagProvider casts to).
 */
package com.google.android.gms.internal.measurement;

public final class u50d implements u403 {
}
