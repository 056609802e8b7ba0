/*
 * Stand-in for Google Analytics' phenotype flag (library-internal): a measurement setting read
 * with get(). This build has no Phenotype service to override flags, so each gives its default.
 */
package com.google.android.gms.internal.measurement;

public final class MeasurementFlag {
    private final Object defaultValue;

    public MeasurementFlag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object get() {
        return defaultValue;
    }
}
