/*
 * Stand-in for Play services' TaskCompletionSource as permission.request.PermissionRequester
 * completes it: the served one, completed at most once.
 */
package completion;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class CompletionSource {
    private final TaskCompletionSource<Object> source = new TaskCompletionSource<>();

    public void complete(Object result) {
        source.trySetResult(result);
    }
}
