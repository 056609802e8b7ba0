/*
 * Stand-in for XXPermissions' end of a request (not served here): ends the request flow.
 */
package callbacks;

import androidx.appcompat.widget.u678_2;

public final class CompletionTask implements Runnable {
    private final u678_2 flow;

    public CompletionTask(int kind, u678_2 flow) {
        this.flow = flow;
    }

    @Override
    public void run() {
        flow.ݥ();
    }
}
