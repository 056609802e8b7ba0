/*
 * Stand-in for Google Analytics' task that logs one event on the measurement worker (as
 * app.session.TaggedHolder posts it to the service's scheduler): it writes the event to the
 * logger of the service its source provides.
 */
package app.tasks;

import android.os.Bundle;

import app.inject.ValueProvider;

public final class LogEventTask implements Runnable {
    public final Object source;
    public final String appId;
    public final String name;
    public final Bundle params;

    public LogEventTask(Object source, String appId, String name, Bundle params) {
        this.source = source;
        this.appId = appId;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        Object service = source instanceof ValueProvider ? ((ValueProvider) source).get() : source;
        if (service instanceof MeasurementService) {
            AppConfig config = ((MeasurementService) service).appConfig;
            if (config != null) {
                config.logger.verbose.log("Logging event", name, "for", appId, params);
            }
        }
    }
}
