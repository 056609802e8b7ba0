/*
 * Stand-in for Google Analytics' client of the measurement service (as the app.tasks runnables
 * use it): the connection (null when not connected), the logger, the results handed back to
 * waiting callbacks, and the queue its service tasks run on.
 */
package app.tasks;

import android.os.SystemClock;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class MeasurementClient {
    public volatile MeasurementService connection;
    private final AppLogger logger;
    private final Executor queue;
    private final Map<Object, List> results = new ConcurrentHashMap<>();
    private volatile long lastRequestMillis;

    public MeasurementClient(AppLogger logger, Executor queue) {
        this.logger = logger;
        this.queue = queue;
    }

    public AppLogger getLogger() {
        return logger;
    }

    /** Records that a request to the service has finished, for the idle timeout. */
    public void finishRequest() {
        lastRequestMillis = SystemClock.elapsedRealtime();
    }

    public Map<Object, List> getResults() {
        return results;
    }

    public void enqueue(Runnable task) {
        queue.execute(task);
    }
}
