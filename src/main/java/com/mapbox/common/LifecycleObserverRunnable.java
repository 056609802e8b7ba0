package com.mapbox.common;

import lifecycle.LifecycleCallback;

/**
 * Runs one of four lifecycle calls on the same target, chosen by mode. Any mode other than 0 to 2
 * runs LifecycleUtils.tellStopped.
 */
public final class LifecycleObserverRunnable implements Runnable {
    public final LifecycleCallback target;
    public final int mode;

    public LifecycleObserverRunnable(LifecycleCallback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                LifecycleService.register(this.target);
                return;
            case 1:
                LifecycleService.unregister(this.target);
                return;
            case 2:
                LifecycleUtils.tellStarted(this.target);
                return;
            default:
                LifecycleUtils.tellStopped(this.target);
        }
    }
}
