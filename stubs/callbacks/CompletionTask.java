/*
 * Stand-in for XXPermissions' end of a request (not served here): ends the request flow.
 */
package callbacks;

import com.hjq.permissions.PermissionRequestFlow;

public final class CompletionTask implements Runnable {
    private final PermissionRequestFlow flow;

    public CompletionTask(int kind, PermissionRequestFlow flow) {
        this.flow = flow;
    }

    @Override
    public void run() {
        flow.finish();
    }
}
