/*
 * Stand-in for XXPermissions' main-thread handler (not served here).
 */
package permissions;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainThread() {
    }
}
