package com.mapbox.common;

import android.content.Context;
import android.os.Looper;

import lifecycle.LifecycleCallback;

/**
 * Mode 0 hands context, looper and target to LifecycleUtils.startWatching. Any other mode hands them to stopWatching in
 * the same order.
 */
public final class LifecycleWatchRunnable implements Runnable {
    public final Context context;
    public final int mode;
    public final Looper looper;
    public final LifecycleCallback target;

    public LifecycleWatchRunnable(Context context, Looper looper, LifecycleCallback target, int mode) {
        this.mode = mode;
        this.context = context;
        this.looper = looper;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                LifecycleUtils.startWatching(this.context, this.looper, this.target);
                return;
            default:
                LifecycleUtils.stopWatching(this.context, this.looper, this.target);
        }
    }
}
