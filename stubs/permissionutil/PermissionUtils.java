/*
 * Stand-in for XXPermissions' permission helpers (not served here): the checks the permission
 * request code runs.
 */
package permissionutil;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import types.PermissionType;

/**
 * Static helpers for the permission request flow. Grant checks take each list item either as an
 * IPermission, which checks itself, or as a String name checked through ContextCompat.
 * buildIntents adds the overlay settings page once for each SPECIAL item, so two such items give
 * it twice, and always ends with the app-details page, which ResultUtils tries in order.
 * findActivity unwraps ContextWrappers until it reaches an Activity, or gives null.
 */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static boolean textEquals(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }

    /** True when every permission, given as an IPermission or by its name, is granted. */
    public static boolean isGrantedAll(Context context, List<?> permissions) {
        for (Object permission : permissions) {
            boolean granted = permission instanceof IPermission
                    ? ((IPermission) permission).isGrantedPermission(context)
                    : ContextCompat.checkSelfPermission(context, (String) permission) == PackageManager.PERMISSION_GRANTED;
            if (!granted) {
                return false;
            }
        }
        return true;
    }

    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The settings pages where the user grants the permissions by hand. */
    public static List<Intent> buildIntents(Context context, List<?> permissions) {
        Uri packageUri = Uri.parse("package:" + context.getPackageName());
        List<Intent> intents = new ArrayList<>();
        for (Object permission : permissions) {
            if (permission instanceof IPermission
                    && ((IPermission) permission).getPermissionType() == PermissionType.SPECIAL) {
                intents.add(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri));
            }
        }
        intents.add(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri));
        return intents;
    }

    public static boolean canStart(Context context, Intent intent) {
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    public static boolean isSamePackage(String a, String b) {
        return TextUtils.equals(a, b);
    }

    public static boolean containsPermission(List<?> permissions, IPermission permission) {
        for (Object item : permissions) {
            if (item instanceof IPermission
                    && TextUtils.equals(((IPermission) item).getPermissionName(), permission.getPermissionName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isActivityUnavailable(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static <T> ArrayList<T> asList(T[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    public static boolean isSameGroup(String a, String b) {
        return TextUtils.equals(a, b);
    }
}
