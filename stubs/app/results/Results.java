/*
 * Stand-in for Play services' Tasks helpers as app.session.TaggedHolder calls them: a result
 * already complete, and one that completes when all the given ones have.
 */
package app.results;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

import app.async.PendingResult;
import app.async.PendingResultImpl;

public final class Results {
    private Results() {
    }

    public static PendingResultImpl completed(Object value) {
        return new PendingResultImpl(Tasks.forResult(value));
    }

    public static PendingResultImpl whenAll(List<PendingResult> results) {
        List<Task<?>> tasks = new ArrayList<>();
        for (PendingResult result : results) {
            tasks.add(result.asTask());
        }
        return new PendingResultImpl(Tasks.whenAll(tasks));
    }
}
