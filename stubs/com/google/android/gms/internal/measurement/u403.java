/*
 * Stand-in for one of Google Analytics' measurement flag groups (library-internal) as
 * config.FlagProvider reads it: its flags.
 */
package com.google.android.gms.internal.measurement;

public interface u403 {
    MeasurementFlag Ш = new MeasurementFlag(Boolean.FALSE); // Boolean
    MeasurementFlag ݍ = new MeasurementFlag(Boolean.FALSE); // Boolean
}
