/*
 * Stand-in for Lottie's logger (as permission.request.PermissionRequester warns through it),
 * writing to the Android log under Lottie's tag.
 */
package logging;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void warning(String message) {
        Log.w("LOTTIE", message);
    }
}
