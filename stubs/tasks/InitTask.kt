/*
 * Stand-in for emoji2's background loader of the default emoji font (EmojiCompatInitializer's
 * loader; emoji2 is not in this build), named tasks.InitTask by the SDK copy
 * com.mapbox.common.CallbackDeliveryRunnable: the application context the font is loaded for.
 */
package tasks

import android.content.Context

class InitTask(context: Context) {
    @JvmField
    val context: Context = context.applicationContext ?: context
}
