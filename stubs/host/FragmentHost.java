/*
 * Stand-in for XXPermissions' request host (not served here): the activity a request runs in and
 * its fragment manager (mode 1: androidx, 0: the platform's).
 */
package host;

import android.app.Activity;

public final class FragmentHost {
    public final Activity activity;
    public final Object fragmentManager;
    public final int mode;

    public FragmentHost(Activity activity, Object fragmentManager, int mode) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.mode = mode;
    }
}
