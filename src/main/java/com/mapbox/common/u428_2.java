package com.mapbox.common;

import lifecycle.LifecycleCallback;

/**
 * Runs one of four lifecycle calls on the same target, chosen by mode. Any mode other than 0 to 2
 * runs LifecycleUtils.Ҍ.
 */
public final class u428_2 implements Runnable {
    public final LifecycleCallback target;
    public final int mode;

    public u428_2(LifecycleCallback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                LifecycleService.Մ(this.target);
                return;
            case 1:
                LifecycleService.Ҍ(this.target);
                return;
            case 2:
                LifecycleUtils.Җ(this.target);
                return;
            default:
                LifecycleUtils.Ҍ(this.target);
        }
    }
}
