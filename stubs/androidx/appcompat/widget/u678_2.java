/*
 * Stand-in for XXPermissions' request flow (not served here, R8-renamed into this package): asks
 * Android for one group of permissions at a time through the activity's result registry (the
 * system dialog, or the settings page of a special permission), and reports to the callback once
 * every group has been asked.
 * Fields: Մ the activity, Χ the interceptor, Җ the description; ݥ() ends the flow; ئ(...) asks for
 * one group and then runs the next step.
 */
package androidx.appcompat.widget;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.u3b7_2;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.tasks.PermissionCallback;
import app.tasks.PermissionHandler;
import host.FragmentHost;
import permissionutil.PermissionUtils;
import routes.RouteMapHolder;
import screen.OrientationLock;
import types.PermissionType;

public final class u678_2 {
    private static final AtomicInteger requests = new AtomicInteger();

    public final Activity Մ;
    public final u3b7_2 Χ;
    public final PermissionCallback Җ;
    private final List<IPermission> permissions;
    private final FragmentHost host;
    private final RouteMapHolder callback;

    public u678_2(Activity activity, List permissions, FragmentHost host, PermissionHandler interceptor,
            PermissionCallback description, RouteMapHolder callback) {
        this.Մ = activity;
        this.permissions = permissions;
        this.host = host;
        this.Χ = interceptor;
        this.Җ = description;
        this.callback = callback;
    }

    /** Ends the request: the orientation is given back and the callback hears the outcome. */
    public void ݥ() {
        OrientationLock.unlock(Մ);
        if (callback != null) {
            callback.onResult(permissions, PermissionUtils.isGrantedAll(Մ, permissions));
        }
    }

    /** Asks for one group of permissions, then runs next once Android has answered. */
    public static void ئ(Activity activity, List group, u3b7_2 interceptor, PermissionCallback description,
            Runnable next) {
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
