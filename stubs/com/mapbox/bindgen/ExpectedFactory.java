/*
 * Stand-in for Mapbox Common's bindgen `com.mapbox.bindgen.ExpectedFactory` (not served here): makes
 * an Expected holding a value or an error. Used by the other stand-ins.
 */
package com.mapbox.bindgen;

import androidx.annotation.NonNull;

public final class ExpectedFactory {
    private ExpectedFactory() {
    }

    @NonNull
    public static <E, V> Expected<E, V> createValue(@NonNull V value) {
        return new Expected<>(null, value);
    }

    @NonNull
    public static <E, V> Expected<E, V> createError(@NonNull E error) {
        return new Expected<>(error, null);
    }
}
