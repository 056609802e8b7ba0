/*
 * Stand-in for Google Analytics' measurement service, local and remote, as the app.tasks classes
 * and app.session.TaggedHolder use it: its configuration, its scheduler, and the conditional user
 * properties it holds.
 */
package app.tasks;

import android.os.Handler;
import android.os.RemoteException;

import java.util.List;

public abstract class MeasurementService {
    public AppConfig appConfig;
    private final Handler scheduler;

    protected MeasurementService(AppConfig appConfig, Handler scheduler) {
        this.appConfig = appConfig;
        this.scheduler = scheduler;
    }

    public Handler scheduler() {
        return scheduler;
    }

    public abstract List getConditionalProperties(String origin, String name, AppMetadata app) throws RemoteException;

    public abstract List getConditionalPropertiesLegacy(String appId, String origin, String name) throws RemoteException;
}
