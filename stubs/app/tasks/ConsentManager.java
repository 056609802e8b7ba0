/*
 * Stand-in for Google Analytics' consent settings holder (as app.tasks.DeferredActionRunnable
 * uses it): the configuration, the logger, and the consent bundle last applied.
 */
package app.tasks;

import android.os.Bundle;

public class ConsentManager {
    public Object config;
    private final AppLogger logger;
    public Bundle consent;
    public int consentSource;
    public long consentTimestamp;

    public ConsentManager(AppConfig config, AppLogger logger) {
        this.config = config;
        this.logger = logger;
    }

    public AppLogger getLogger() {
        return logger;
    }

    public synchronized void applyBundle(Bundle bundle, int source, long timestamp) {
        this.consent = bundle;
        this.consentSource = source;
        this.consentTimestamp = timestamp;
    }
}
