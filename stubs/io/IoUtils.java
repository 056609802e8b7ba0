/*
 * Stand-in for Crashlytics' quiet close helper (under the name the SDK copy
 * com.mapbox.maps.extension.style.sources.generated.MultiTaskRunnable uses), handed on to utilcodex's
 * CloseUtils.
 */
package io;

import com.blankj.utilcode.util.CloseUtils;

import java.io.Closeable;

public final class IoUtils {
    private IoUtils() {
    }

    /** Closes closeable if it is not null, ignoring any error. */
    public static void closeQuietly(Closeable closeable) {
        CloseUtils.closeIOQuietly(closeable);
    }
}
