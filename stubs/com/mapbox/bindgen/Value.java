/*
 * Stand-in for Mapbox Common's bindgen `com.mapbox.bindgen.Value` (not served here): a boxed style
 * value. Only the members the app's files call.
 */
package com.mapbox.bindgen;

import androidx.annotation.NonNull;

public final class Value {
    private final Object contents;

    private Value(Object contents) {
        this.contents = contents;
    }

    @NonNull
    public static Value valueOf(boolean value) {
        return new Value(value);
    }

    public Object getContents() {
        return contents;
    }

    @NonNull
    @Override
    public String toString() {
        return String.valueOf(contents);
    }
}
