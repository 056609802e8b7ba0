package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.brivono.mapgo.pop.PopLoading
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupAnimation

/** The loading popup, the VIP state and the analytics parameters that every screen shares. */
object ActivityRegistry {
    /** The loading popup on screen, if any; whoever finishes the work dismisses it. */
    @JvmField
    var currentPopup: BasePopupView? = null

    /** Shows the loading popup over [context]'s activity, in place of the one shown before. */
    @JvmStatic
    fun showLoading(context: Context) {
        currentPopup?.dismiss()
        val info = PopupInfo()
        info.hasShadowBg = false
        info.isDismissOnBackPressed = false
        info.isDismissOnTouchOutside = false
        info.popupAnimation = PopupAnimation.NoAnimation
        val loading = PopLoading(context)
        loading.popupInfo = info
        loading.show()
        currentPopup = loading
    }

    /** VIP as the server last reported it (the user info stored by FetchUserInfo). */
    @JvmStatic
    fun isVIPServiceAvailable(): Boolean = SPUtils.getInstance("").getBoolean("isVip", false)

    /** Shows how many free uses are left of the route (isLine) or teleport mode; VIP sees none. */
    @JvmStatic
    fun applyFreeState(isLine: Boolean, view: TextView) {
        val key = if (isLine) "limitTwoPoint" else "limitTransmitCount"
        view.text = "Free ${SPUtils.getInstance("").getInt(key, 3)}"
        view.visibility = if (isVIPServiceAvailable()) View.GONE else View.VISIBLE
    }

    /** The parameters every analytics event carries; callers add their own. */
    @JvmStatic
    fun commonParams(context: Context): HashMap<String, Any?> = hashMapOf(
        "Page" to context.javaClass.simpleName,
        "Channel" to getChannel(context)
    )

    /** The install channel from the manifest's channel_name meta-data ("" when missing). */
    @JvmStatic
    fun getChannel(context: Context): String = try {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("channel_name") ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    /** The open activity of type [T], the newest if there are several; null when none is open. */
    inline fun <reified T : Activity> findActivity(): T? =
        ActivityUtils.getActivityList().filterIsInstance<T>().firstOrNull()

    /** Closes the loading popup that may stand over [context]'s map when a new point is picked. */
    @JvmStatic
    fun dismissPopups(context: Context) {
        currentPopup?.dismiss()
    }

    /**
     * How the installed game stands by its version name: 1 not installed (no name), 2 a blank
     * name, 3 installed with a version.
     */
    @JvmStatic
    fun getStoreAppVersion(versionName: String?): Int = when {
        versionName == null -> 1
        versionName.isBlank() -> 2
        else -> 3
    }

    /** Opens the game's store page, where some app can show it. */
    @JvmStatic
    fun openStore(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(GAME_STORE_URL))
        if (context.packageManager.queryIntentActivities(intent, 0).isNotEmpty()) {
            context.startActivity(intent)
        }
    }

    /** The emoji font loader's failure callback (com.mapbox.common.CallbackDeliveryRunnable): the failure is logged. */
    @JvmStatic
    fun reportFailure(error: Throwable) {
        Log.w("ActivityRegistry", "Emoji font not loaded", error)
    }

    /** The game's store page. */
    const val GAME_STORE_URL = "https://play.google.com/store/apps/details?id=com.nianticlabs.pokemongo"
}
