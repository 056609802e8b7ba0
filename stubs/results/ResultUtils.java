/*
 * Stand-in for XXPermissions' settings-page launcher (not served here): opens the first settings
 * page that this device can show.
 */
package results;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import callbacks.IntentCallback;
import permissionutil.PermissionUtils;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static void startForResult(Activity activity, IntentCallback callback, List<Intent> intents,
            int requestCode, Object options) {
        for (Intent intent : intents) {
            if (PermissionUtils.canStart(activity, intent)) {
                activity.startActivityForResult(intent, requestCode);
                return;
            }
        }
    }
}
