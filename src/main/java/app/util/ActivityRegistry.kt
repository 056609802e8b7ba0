package app.util

import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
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
    fun register(context: Context) {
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
}
