package com.mapbox.common;

import com.mapbox.bindgen.Expected;

import java.util.Map;

/**
 * Mode 0 passes entry and expected to LifecycleMonitorAndroid.Ш. Every other mode passes them to
 * Մ.
 */
public final class u48c_2 implements Runnable {
    public final Expected expected;
    public final Map.Entry entry;
    public final int mode;

    public u48c_2(Map.Entry entry, Expected expected, int mode) {
        this.mode = mode;
        this.entry = entry;
        this.expected = expected;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                LifecycleMonitorAndroid.Ш(this.entry, this.expected);
                return;
            default:
                LifecycleMonitorAndroid.Մ(this.entry, this.expected);
        }
    }
}
