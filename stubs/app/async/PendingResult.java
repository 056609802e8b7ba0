/*
 * Stand-in for the pending result of Crashlytics' background work (Play services' Task, as
 * app.session.TaggedHolder passes it around).
 */
package app.async;

import com.google.android.gms.tasks.Task;

public interface PendingResult {
    Task<?> asTask();
}
