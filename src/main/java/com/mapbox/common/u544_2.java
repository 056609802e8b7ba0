package com.mapbox.common;

/**
 * Mode 0 needs a ConnectionChangeCallback payload. Any other mode casts the payload to Throwable.
 */
public final class u544_2 implements Runnable {
    public final Object payload;
    public final int mode;

    public u544_2(int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ConnectionChangeCallback.Մ((ConnectionChangeCallback) this.payload);
                return;
            default:
                RunloopErrorHandler.Մ((Throwable) this.payload);
        }
    }
}
