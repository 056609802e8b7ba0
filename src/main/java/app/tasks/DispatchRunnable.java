/*
 * Runs one of three jobs selected by mode. Mode 0 fetches conditional properties synchronously for
 * a thread waiting on an AtomicReference. Mode 1 fetches and parses them, then stores the list in
 * the client's result map under the callback. Any other mode walks an iterator of permission
 * groups and requests the first group still missing a grant. It delays the request when a
 * permission asks for an interval, and posts a completion once no group is left.
 */
package app.tasks;

import android.app.Activity;
import android.os.RemoteException;
import android.text.TextUtils;

import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import callbacks.CompletionTask;
import permissions.MainThread;
import permissionutil.PermissionUtils;

public final class DispatchRunnable implements Runnable {
    public final int mode;
    public final Object name;
    public final Object owner;
    public final Object result;
    public final Object tag;
    public final Object extra;

    /**
     * The meaning of each Object slot depends on mode. In mode 0, result is the AtomicReference,
     * owner the MeasurementClient, name and tag the strings, and extra the AppMetadata. In other
     * modes, owner is the request flow, name the Activity, result the group iterator, tag the
     * interceptor and extra the description.
     */
    public DispatchRunnable(Object owner, Object result, Object name, Object tag, Object extra, int mode) {
        this.mode = mode;
        this.result = result;
        this.name = name;
        this.tag = tag;
        this.extra = extra;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Holding the reference's monitor is required for the notify in finally. The
                // result is set on every path before notify, so the waiter never wakes to an unset
                // value.
                synchronized (this.result) {
                    try {
                        MeasurementClient client = (MeasurementClient) this.owner;
                        MeasurementService service = client.connection;
                        // With no connection, the waiter gets an empty list instead of null.
                        if (service == null) {
                            client.getLogger().errors.logWithArgs("(legacy) Failed to get conditional properties; not connected to service", null, (String) this.name, (String) this.tag);
                            ((AtomicReference) this.result).set(Collections.emptyList());
                        } else {
                            if (TextUtils.isEmpty(null)) {
                                ((AtomicReference) this.result).set(service.getConditionalProperties((String) this.name, (String) this.tag, (AppMetadata) this.extra));
                            } else {
                                ((AtomicReference) this.result).set(service.getConditionalPropertiesLegacy(null, (String) this.name, (String) this.tag));
                            }
                            ((MeasurementClient) this.owner).finishRequest();
                        }
                    } catch (RemoteException e) {
                        ((MeasurementClient) this.owner).getLogger().errors.logWithArgs("(legacy) Failed to get conditional properties; remote exception", null, (String) this.name, e);
                        ((AtomicReference) this.result).set(Collections.emptyList());
                    } finally {
                        ((AtomicReference) this.result).notify();
                    }
                }
                break;
            case 1:
                AppMetadata request = (AppMetadata) this.extra;
                String tagValue = (String) this.tag;
                String nameValue = (String) this.name;
                com.google.android.gms.internal.measurement.ConditionalPropertiesReceiver callback = (com.google.android.gms.internal.measurement.ConditionalPropertiesReceiver) this.result;
                MeasurementClient client = (MeasurementClient) this.owner;
                // The list starts empty, so the callback still receives a list when there is no
                // connection or a RemoteException occurs.
                ArrayList arrayList = new ArrayList();
                try {
                    MeasurementService service = client.connection;
                    if (service == null) {
                        client.getLogger().errors.logWithValues(nameValue, tagValue, "Failed to get conditional properties; not connected to service");
                    } else {
                        arrayList = ConditionalPropertyParser.parse(service.getConditionalProperties(nameValue, tagValue, request));
                        client.finishRequest();
                    }
                } catch (RemoteException e2) {
                    client.getLogger().errors.logWithArgs("Failed to get conditional properties; remote exception", nameValue, tagValue, e2);
                } finally {
                    // Placed in finally so an entry for the callback is stored whatever happened
                    // above.
                    client.getResults().put(callback, arrayList);
                }
                break;
            default:
                List list = null;
                Iterator it = (Iterator) this.result;
                // Take the first non-empty group for which hasPermissions does not hold
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    List group = (List) it.next();
                    // Null and empty groups are skipped. They never stop the iteration.
                    if (group != null && !group.isEmpty()) {
                        if (!PermissionUtils.isGrantedAll((Activity) this.name, group)) {
                            list = group;
                            break;
                        }
                    }
                }
                // Every remaining group is already granted, so the flow's completion task is
                // posted with a 100 ms delay.
                if (list == null || list.isEmpty()) {
                    CompletionTask completionTask = new CompletionTask(0, (com.hjq.permissions.PermissionRequestFlow) this.owner);
                    MainThread.HANDLER.postDelayed(completionTask, 100L);
                    return;
                }
                Activity activity = (Activity) this.name;
                IPermission first = (IPermission) list.get(0);
                // A background permission in first position is requested only if at least one of
                // its foreground permissions is already granted. Otherwise run is called again. It
                // resumes the same iterator, so this group is skipped and the next ungranted one
                // is tried.
                if (first.isBackgroundPermission(activity)) {
                    List related = first.getForegroundPermissions();
                    boolean anyMatch = false;
                    if (related != null && !related.isEmpty()) {
                        for (IPermission candidate : (List<IPermission>) related) {
                            if (candidate.isGrantedPermission(activity)) {
                                anyMatch = true;
                            }
                        }
                    }
                    if (!anyMatch) {
                        run();
                        return;
                    }
                }
                // The wait is the largest interval in the group. For intervals 0, 300 and 150,
                // maxDelay is 300, and zeros never lower it.
                int maxDelay = 0;
                for (IPermission permission : (List<IPermission>) list) {
                    int delay = permission.getRequestIntervalTime(activity);
                    if (delay != 0) {
                        maxDelay = Math.max(maxDelay, delay);
                    }
                }
                com.hjq.permissions.OnPermissionInterceptor host = (com.hjq.permissions.OnPermissionInterceptor) this.tag;
                if (maxDelay > 0) {
                    // The delayed request carries this runnable, so the iterator's position
                    // survives the wait.
                    com.hjq.permissions.DelayedPermissionRequest retry = new com.hjq.permissions.DelayedPermissionRequest(this, activity, list, host, (PermissionDescription) this.extra, 2);
                    MainThread.HANDLER.postDelayed(retry, (long) maxDelay);
                    return;
                }
                // With no interval, the group is requested at once. This runnable is passed along,
                // and running it later continues from the iterator's current position.
                com.hjq.permissions.PermissionRequestFlow.requestGroup(activity, list, host, (PermissionDescription) this.extra, this);
                break;
        }
    }

    /**
     * A convenience constructor for mode 1. It places the callback in result, where run reads it
     * back.
     */
    public DispatchRunnable(MeasurementClient owner, String name, String tag, AppMetadata extra, com.google.android.gms.internal.measurement.ConditionalPropertiesReceiver result) {
        this.mode = 1;
        this.name = name;
        this.tag = tag;
        this.extra = extra;
        this.result = result;
        this.owner = owner;
    }
}
