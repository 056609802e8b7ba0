/*
 * Stand-in for the callback emoji2's background loader hands the font's metadata loader (emoji2 is
 * not in this build), made by com.mapbox.common.CallbackDeliveryRunnable: a failure goes to the
 * loader's callback (ActivityRegistry.reportFailure); either way the loader's executor is shut down.
 * EmojiCompat is not in this build, so a loaded font is handed to no one.
 */
package emoji

import android.graphics.Typeface
import app.util.ActivityRegistry
import java.util.concurrent.ThreadPoolExecutor

class MetadataLoaderCallback(private val registry: ActivityRegistry, private val executor: ThreadPoolExecutor) {
    fun onLoaded(typeface: Typeface) {
        executor.shutdown()
    }

    fun onFailed(error: Throwable) {
        try {
            registry.reportFailure(error)
        } finally {
            executor.shutdown()
        }
    }
}
