/*
 * Mode 0 copies the session's pending value into snapshot, and any other mode clears pending.
 * Running mode 0 after a clear therefore copies null into snapshot.
 */
package app.tasks;

public final class FieldResetRunnable implements Runnable {
    public final int mode;
    public final SessionState owner;

    public FieldResetRunnable(SessionState sessionState, int mode) {
        this.mode = mode;
        this.owner = sessionState;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.owner.snapshot = this.owner.pending;
                break;
            default:
                this.owner.pending = null;
                break;
        }
    }
}
