/*
 * Stand-in for the pending result of Crashlytics' background work: a Play services Task.
 */
package app.async;

import com.google.android.gms.tasks.Task;

public final class PendingResultImpl implements PendingResult {
    private final Task<?> task;

    public PendingResultImpl(Task<?> task) {
        this.task = task;
    }

    @Override
    public Task<?> asTask() {
        return task;
    }
}
