/*
 * Runs one of two deferred consent steps, chosen by the mode fixed at construction. The
 * no-argument constructor gives mode 0, which applies a Bundle to a ConsentManager. It sets none
 * of target, payload or timestamp, so callers must assign those public fields before run. The
 * three-argument constructor gives mode 1, which applies a ConsentRequest to a SessionState and
 * then queues a service task.
 */
package app.tasks;

import android.os.Bundle;
import android.text.TextUtils;

import service.ServiceTask;

public final class DeferredActionRunnable implements Runnable {
    public final int mode;
    public Object payload;
    public Object target;
    public long timestamp;

    public DeferredActionRunnable(SessionState sessionState, ConsentRequest request, long timestamp) {
        this.mode = 1;
        this.target = request;
        this.timestamp = timestamp;
        this.payload = sessionState;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ConsentManager consentManager = (ConsentManager) this.target;
                // The bundle is applied only when the configured app id is empty. When an id is
                // present, mode 0 logs and applies nothing.
                if (TextUtils.isEmpty(((AppConfig) consentManager.config).getSettings().getAppId())) {
                    consentManager.applyBundle((Bundle) this.payload, 0, this.timestamp);
                    break;
                } else {
                    consentManager.getLogger().infoLogger.log("Using developer consent only; google app id found");
                    break;
                }
            default:
                SessionState sessionState = (SessionState) this.payload;
                sessionState.applyConsent((ConsentRequest) this.target, false, this.timestamp);
                // The snapshot is cleared right after the consent is applied, before the follow-up
                // task is queued on the client.
                sessionState.snapshot = null;
                MeasurementClient client = com.mapbox.maps.plugin.annotation.generated.OutlineHelper.clientOf((AppConfig) sessionState.config);
                client.enqueue(new ServiceTask(client, null, 12, false));
                break;
        }
    }

    public DeferredActionRunnable() {
        this.mode = 0;
    }
}
