/*
 * Stand-in for Google Analytics' measurement state (as app.tasks.DeferredActionRunnable and
 * FieldResetRunnable use it): the configuration, the current and pending snapshots, and the
 * consent last applied.
 */
package app.tasks;

public class SessionState {
    public Object config;
    public Object snapshot;
    public Object pending;
    public ConsentRequest consent;
    public long consentTimestamp;

    public SessionState(AppConfig config) {
        this.config = config;
    }

    public synchronized void applyConsent(ConsentRequest request, boolean fromStorage, long timestamp) {
        this.consent = request;
        this.consentTimestamp = timestamp;
    }
}
