/*
 * Stand-in for XXPermissions' orientation lock (not served here): the orientations locked while a
 * request shows, by activity hash code.
 */
package screen;

import android.app.Activity;
import android.view.Surface;

import java.util.HashMap;

public final class OrientationLock {
    public static final HashMap<Integer, Integer> lockedOrientations = new HashMap<>();

    private OrientationLock() {
    }

    public static boolean isReverseRotation(Activity activity) {
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        return rotation == Surface.ROTATION_180 || rotation == Surface.ROTATION_270;
    }

    /** Gives the activity its own orientation back once the request is over. */
    public static synchronized void unlock(Activity activity) {
        if (lockedOrientations.remove(activity.hashCode()) != null) {
            activity.setRequestedOrientation(-1);
        }
    }
}
