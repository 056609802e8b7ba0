/*
 * Checks for a newer app version and shows a blocking update popup, or else runs a callback. It
 * reads the install channel from the manifest meta-data, picks an app id from it, posts the
 * version query, and parses the reply into AppUpdateBean. A newer package gets a PopAppUpdate
 * wired to PkgLinkOpener, and the popup is stored in PopupHelper. The callback runs only when the
 * reply has code 200, a latest package is present, and that package is not newer; every other
 * outcome runs neither the popup nor the callback.
 */
package com.brivono.mapgo.net

import android.content.Context
import android.content.pm.PackageManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.drake.net.Post
import com.brivono.mapgo.bean.AppUpdateBean
import com.brivono.mapgo.pop.PopAppUpdate
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupAnimation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import app.ui.PopupHelper
import app.util.ActivityRegistry

/**
 * The app update check for [context], run through NetworkLauncher.launch(owner, this): a newer
 * version shows the update popup, otherwise [callBack] runs.
 */
class AppUpdateChecker(
    private val context: Context,
    private val userApi: UserApi,
    private val callBack: (() -> Any?)?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is not used, and the wrapper lambda drops any value the constructor's
     * callback returns.
     */
    override suspend fun invoke(scope: CoroutineScope) = check(context) { callBack?.invoke() }

    suspend fun check(context: Context, callBack: (() -> Unit)? ) {
        // A missing key gives "". Any exception, such as an unknown package or absent meta-data,
        // is printed and also gives "".
        val channelName = try {
            context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData
                .getString("channel_name") ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        // Only the exact value "seo" picks the seo id; "" and every other channel fall back to the
        // google id.
        val appId = if (channelName == "seo") "mapgo_seo_apk" else "mapgo_google_apk"
        // If the request fails, await rethrows the error, and check exits before any popup is
        // touched.
        val response = coroutineScope {
            Post<String>(
                "/public-api/app/api/pkg/v1/query/version/list/$appId"
            ) {}.await()
        }
        val updateInfo = GsonUtils.fromJson(response, AppUpdateBean::class.java)
        // The current popup is closed once the reply is parsed, whatever the reply says.
        ActivityRegistry.currentPopup?.dismiss()
        if (updateInfo.code == 200) {
            val latestApp = updateInfo.data.latestPkg
            if (latestApp != null) {
                val versionLatest = latestApp.pkgVersion
                val versionApp = AppUtils.getAppVersionName(context.packageName)
                if (userApi.compareVersion(versionLatest, versionApp) > 0) {
                    // For version "2.1.0" and message "Fixes", this builds "V:2.1.0\nWhat's
                    // New:\nFixes".
                    val appInfo = "V:" + versionLatest + "\n" + "What's New:" + "\n" + latestApp.pkgMsg
                    val pkgLinkOpener = PkgLinkOpener(context, latestApp, 0)
                    // Any earlier update popup is closed before the reference to it is replaced.
                    PopupHelper.appUpdatePopup?.dismiss()

                    val popupInfo = PopupInfo()
                    popupInfo.hasShadowBg = true
                    popupInfo.enableDrag = false
                    popupInfo.isMoveUpToKeyboard = false
                    popupInfo.popupAnimation = PopupAnimation.NoAnimation
                    // Neither back nor an outside touch can close the popup, so it stays until its
                    // own controls act.
                    popupInfo.isDismissOnBackPressed = false
                    popupInfo.isDismissOnTouchOutside = false
                    val appUpdatePopup = PopAppUpdate(
                        context,
                        appInfo,
                        !latestApp.followUp,
                        pkgLinkOpener
                    )
                    appUpdatePopup.popupInfo = popupInfo
                    appUpdatePopup.show()
                    PopupHelper.appUpdatePopup = appUpdatePopup
                } else {
                    callBack?.invoke()
                }
            }
        }
    }
}
