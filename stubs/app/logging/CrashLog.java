/*
 * Stand-in for Crashlytics' logger (as app.session.TaggedHolder calls it), writing to the
 * Android log under the tag "FirebaseCrashlytics".
 */
package app.logging;

import android.util.Log;

public final class CrashLog {
    public static final CrashLog shared = new CrashLog("FirebaseCrashlytics");

    private final String tag;

    public CrashLog(String tag) {
        this.tag = tag;
    }

    public boolean canLog(int level) {
        return Log.isLoggable(tag, level);
    }

    public void error(String message, Throwable error) {
        if (canLog(Log.ERROR)) {
            Log.e(tag, message, error);
        }
    }
}
