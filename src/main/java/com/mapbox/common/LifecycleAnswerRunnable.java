/*
 * Wraps a lifecycle monitor answer, a map entry with an Expected result, as a Runnable that
 * delivers it either as a state or as an error.
 */
package com.mapbox.common;

import com.mapbox.bindgen.Expected;

import java.util.Map;

/**
 * Mode 0 passes entry and expected to LifecycleMonitorAndroid.tellState. Every other mode passes them to
 * tellError.
 */
public final class LifecycleAnswerRunnable implements Runnable {
    public final Expected expected;
    public final Map.Entry entry;
    public final int mode;

    public LifecycleAnswerRunnable(Map.Entry entry, Expected expected, int mode) {
        this.mode = mode;
        this.entry = entry;
        this.expected = expected;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                LifecycleMonitorAndroid.tellState(this.entry, this.expected);
                return;
            default:
                // Any nonzero mode, not only 1, is routed to tellError, so the mode alone decides
                // which report is sent.
                LifecycleMonitorAndroid.tellError(this.entry, this.expected);
        }
    }
}
