/*
 * Stand-in for XXPermissions' request flow (not served here): asks Android for one group of
 * permissions at a time through the activity's result registry (the system dialog, or the
 * settings page of a special permission), and reports to the callback once every group has been
 * asked. finish() ends the flow; requestGroup(...) asks for one group and then runs the next step.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.tasks.PermissionDescription;
import app.tasks.DefaultPermissionInterceptor;
import host.FragmentHost;
import permissionutil.PermissionUtils;
import permits.OnPermissionCallback;
import screen.OrientationLock;
import types.PermissionType;

public final class PermissionRequestFlow {
    private static final AtomicInteger requests = new AtomicInteger();

    public final Activity activity;
    public final OnPermissionInterceptor interceptor;
    public final PermissionDescription description;
    private final List<IPermission> permissions;
    private final FragmentHost host;
    private final OnPermissionCallback callback;

    public PermissionRequestFlow(Activity activity, List permissions, FragmentHost host,
            DefaultPermissionInterceptor interceptor, PermissionDescription description, OnPermissionCallback callback) {
        this.activity = activity;
        this.permissions = permissions;
        this.host = host;
        this.interceptor = interceptor;
        this.description = description;
        this.callback = callback;
    }

    /** Ends the request: the orientation is given back and the callback hears the outcome. */
    public void finish() {
        OrientationLock.unlock(activity);
        if (callback != null) {
            callback.onResult(permissions, PermissionUtils.isGrantedAll(activity, permissions));
        }
    }

    /** Asks for one group of permissions, then runs next once Android has answered. */
    public static void requestGroup(Activity activity, List group, OnPermissionInterceptor interceptor,
            PermissionDescription description, Runnable next) {
        if (!(activity instanceof ComponentActivity)) {
            next.run();
            return;
        }
        String key = "permission-request-" + requests.incrementAndGet();
        AtomicReference<ActivityResultLauncher<?>> launcher = new AtomicReference<>();
        IPermission first = (IPermission) group.get(0);
        ComponentActivity host = (ComponentActivity) activity;
        if (first.getPermissionType() == PermissionType.SPECIAL) {
            ActivityResultLauncher<Intent> settings = host.getActivityResultRegistry().register(key,
                    new ActivityResultContracts.StartActivityForResult(), result -> {
                        launcher.get().unregister();
                        next.run();
                    });
            launcher.set(settings);
            settings.launch(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())));
        } else {
            String[] names = new String[group.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = ((IPermission) group.get(i)).getPermissionName();
            }
            ActivityResultLauncher<String[]> dialog = host.getActivityResultRegistry().register(key,
                    new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                        launcher.get().unregister();
                        next.run();
                    });
            launcher.set(dialog);
            dialog.launch(names);
        }
    }
}
