/*
 * Stand-in for emoji2's font-request metadata loader (emoji2 is not in this build), as
 * app.util.LayoutUtils builds it and com.mapbox.common.CallbackDeliveryRunnable runs it: the context
 * and the font request it loads the emoji font with, the executor it loads on (set under lock), and
 * load, which fetches the font through androidx.core's FontsContractCompat and tells the callback.
 */
package emoji

import android.content.Context
import android.graphics.Typeface
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import java.util.concurrent.Executor

class FontRequestMetadataLoader(context: Context, @JvmField val request: FontRequest) {
    @JvmField
    val context: Context = context.applicationContext ?: context

    @JvmField
    val lock = Any()

    /** Where load fetches the font; on the calling thread while null. */
    @JvmField
    var executor: Executor? = null

    fun load(callback: MetadataLoaderCallback) {
        val runner = synchronized(lock) { executor } ?: Executor { it.run() }
        runner.execute {
            val typeface: Typeface
            try {
                val result = FontsContractCompat.fetchFonts(context, null, request)
                if (result.statusCode != FontsContractCompat.FontFamilyResult.STATUS_OK) {
                    throw RuntimeException("Fetching the emoji font failed (status ${result.statusCode})")
                }
                typeface = FontsContractCompat.buildTypeface(context, null, result.fonts)
                    ?: throw RuntimeException("The emoji font provider gave no font")
            } catch (e: Throwable) {
                callback.onFailed(e)
                return@execute
            }
            callback.onLoaded(typeface)
        }
    }
}
