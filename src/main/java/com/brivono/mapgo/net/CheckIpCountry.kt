package com.brivono.mapgo.net

import android.app.Activity
import com.brivono.mapgo.pop.PopLimtCountry
import com.drake.net.Post
import com.google.gson.JsonParser
import com.lxj.xpopup.core.PopupInfo
import kotlinx.coroutines.CoroutineScope

/**
 * The launch screen's region check: asks the backend whether the app may be used where the
 * request comes from. Allowed: [pay] runs (the launch may hand on to the main screen). Refused:
 * the limit popup shows, and its button runs [callback].
 */
class CheckIpCountry(
    private val pay: (() -> Unit)?,
    private val activity: Activity,
    private val callback: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val body = scope.Post<String>(ApiConstants.regionUrl).await()
        val data = JsonParser.parseString(body).asJsonObject.getAsJsonObject("data")
        if (data != null && data.has("allowed") && !data.get("allowed").asBoolean) {
            if (activity.isFinishing) return
            val popup = PopLimtCountry(activity, callback)
            val info = PopupInfo()
            info.isDismissOnBackPressed = false
            info.isDismissOnTouchOutside = false
            popup.popupInfo = info
            popup.show()
        } else {
            pay?.invoke()
        }
    }
}
