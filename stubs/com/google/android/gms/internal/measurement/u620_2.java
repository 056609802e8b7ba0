/*
 * Stand-in for one of Google Analytics' measurement flag groups (library-internal) as
 * config.FlagProvider reads it: its flags.
 */
package com.google.android.gms.internal.measurement;

public interface u620_2 {
    MeasurementFlag Ш = new MeasurementFlag(Boolean.FALSE); // Boolean
}
