/*
 * Stand-in for Crashlytics' crash controller (as app.session.TaggedHolder calls it). This build
 * has no Crashlytics service: there are no pending events and no reports to send, so both
 * results complete at once on the worker's executor.
 */
package app.crash;

import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

import app.async.PendingResult;
import app.async.PendingResultImpl;

public final class CrashController {
    public final ReportingCoordinator reportingCoordinator = new ReportingCoordinator();
    public final Worker worker;

    public CrashController(Executor executor) {
        this.worker = new Worker(executor);
    }

    public static PendingResult submitPendingEvents(CrashController controller) {
        return new PendingResultImpl(Tasks.call(controller.worker.executor, () -> null));
    }

    public static final class ReportingCoordinator {
        public PendingResult sendReports(String sessionId, Executor executor) {
            return new PendingResultImpl(Tasks.call(executor, () -> null));
        }
    }

    public static final class Worker {
        public final Executor executor;

        public Worker(Executor executor) {
            this.executor = executor;
        }
    }
}
