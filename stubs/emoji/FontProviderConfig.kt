/*
 * Stand-in for emoji2's font-request metadata loader (emoji2 is not in this build), as
 * app.util.LayoutUtils builds it: the context and the font request it loads the emoji font with.
 */
package emoji

import android.content.Context
import androidx.core.provider.FontRequest

class FontProviderConfig(context: Context, @JvmField val request: FontRequest) {
    @JvmField
    val context: Context = context.applicationContext ?: context
}
