/*
 * Stand-in for Google Analytics' measurement service as the app.tasks classes and
 * app.session.TaggedHolder use it (the shrinker merged the local service and its remote
 * interface under this name): its configuration, its scheduler, and the conditional user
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

    public abstract List getConditionalProperties(String origin, String name, zzo app) throws RemoteException;

    public abstract List getConditionalPropertiesLegacy(String appId, String origin, String name) throws RemoteException;
}
