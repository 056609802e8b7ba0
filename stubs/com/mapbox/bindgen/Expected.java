/*
 * Stand-in for Mapbox Common's bindgen `com.mapbox.bindgen.Expected` (not served here): a result that
 * holds either a value or an error. Only the members the app's files call.
 */
package com.mapbox.bindgen;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Expected<E, V> {
    /** Receives the value or the error of an {@link Expected}. */
    public interface Action<T> {
        void run(@NonNull T value);
    }

    /** Maps the value or the error of an {@link Expected} to another. */
    public interface Transformer<T, R> {
        @NonNull
        R invoke(@NonNull T input);
    }

    private final E error;
    private final V value;

    Expected(E error, V value) {
        this.error = error;
        this.value = value;
    }

    public boolean isValue() {
        return error == null;
    }

    public boolean isError() {
        return error != null;
    }

    @Nullable
    public V getValue() {
        return value;
    }

    @Nullable
    public E getError() {
        return error;
    }

    @NonNull
    public Expected<E, V> onValue(@NonNull Action<V> action) {
        if (isValue()) {
            action.run(value);
        }
        return this;
    }

    @NonNull
    public Expected<E, V> onError(@NonNull Action<E> action) {
        if (isError()) {
            action.run(error);
        }
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        return isValue() ? "Expected(value=" + value + ")" : "Expected(error=" + error + ")";
    }
}
