/*
 * Stand-in for one of Google Analytics' measurement flag groups (library-internal) as
 * config.FlagProvider reads it: its flags.
 */
package com.google.android.gms.internal.measurement;

public interface u5d3_2 {
    MeasurementFlag Մ = new MeasurementFlag(0L); // Long
    MeasurementFlag Ա = new MeasurementFlag(0L); // Long
    MeasurementFlag ݟ = new MeasurementFlag(0L); // Long
    MeasurementFlag ң = new MeasurementFlag(0L); // Long
    MeasurementFlag ڪ = new MeasurementFlag(0L); // Long
    MeasurementFlag ܝ = new MeasurementFlag(0L); // Long
    MeasurementFlag כ = new MeasurementFlag(0L); // Long
    MeasurementFlag Ґ = new MeasurementFlag(0L); // Long
    MeasurementFlag Ш = new MeasurementFlag(0L); // Long
    MeasurementFlag ۆ = new MeasurementFlag(0L); // Long
    MeasurementFlag ص = new MeasurementFlag(null); // String
    MeasurementFlag Զ = new MeasurementFlag(null); // String
    MeasurementFlag ϸ = new MeasurementFlag(0L); // Long
    MeasurementFlag Χ = new MeasurementFlag(Boolean.FALSE); // Boolean
}
