/*
 * Wraps either a connection-change notification or an error report as a Runnable, chosen by mode,
 * with a single payload.
 */
package com.mapbox.common;

/**
 * Mode 0 needs a ConnectionChangeCallback payload. Any other mode casts the payload to Throwable.
 */
public final class ConnectionOrErrorRunnable implements Runnable {
    public final Object payload;
    public final int mode;

    public ConnectionOrErrorRunnable(int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ConnectionChangeCallback.tellConnectionChanged((ConnectionChangeCallback) this.payload);
                return;
            default:
                // A payload that is not a Throwable fails here with ClassCastException.
                RunloopErrorHandler.handleError((Throwable) this.payload);
        }
    }
}
