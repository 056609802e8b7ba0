/*
 * Stand-in for XXPermissions' settings-page result callback (not served here): the settings page
 * hands nothing back that the app reads.
 */
package callbacks;

import android.app.Activity;

public final class IntentCallback {
    public final Activity activity;

    public IntentCallback(int kind, Activity activity) {
        this.activity = activity;
    }
}
