/*
 * Runs one of two notifications that carry flag: mode 0 passes the payload as an offline-switch
 * observer to tellOfflineSwitch, and any other mode passes it as a lifecycle callback to
 * tellForeground, so the payload must suit the mode's cast.
 */
package com.mapbox.common;

import lifecycle.LifecycleCallback;

public final class SwitchChangeRunnable implements Runnable {
    public final boolean flag;
    public final Object payload;
    public final int mode;

    public SwitchChangeRunnable(boolean flag, int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Reachability.ReachabilityOfflineSwitchObserver.tellOfflineSwitch((Reachability.ReachabilityOfflineSwitchObserver) this.payload, this.flag);
                return;
            default:
                LifecycleUtils.tellForeground((LifecycleCallback) this.payload, this.flag);
        }
    }
}
