package com.brivono.mapgo.net

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.drake.net.Post
import com.brivono.mapgo.MapCallback
import com.brivono.mapgo.bean.AppUpdateBean
import com.brivono.mapgo.pop.PopGameUpdate
import common.ContextHolder
import common.GameVerManager
import kotlinx.coroutines.CoroutineScope
import app.ui.PopupHelper
import com.brivono.mapgo.net.UserApi.compareVersion
import com.brivono.mapgo.pop.PopIntallGame
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupAnimation

/**
 * The game update check, run through NetworkLauncher.launch(owner, GameUpdateChecker(context)):
 * a newer game version than the installed one shows the game update popup; with [offerInstall]
 * (the game-mode button's check), no game installed shows the install popup.
 */
class GameUpdateChecker(private val context: Context, private val offerInstall: Boolean = false) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = scope.check()

    private suspend fun CoroutineScope.check() {
        val callBack = MapCallback(2)
        val url = "/public-api/app/api/pkg/v1/query/version/list/pkmon_go_apk"

        val response = Post<String>(url, block = callBack).await()

        val result = GsonUtils.fromJson(response,AppUpdateBean::class.java) ?: return
        if (result.code==200){
            AppUtils.getAppVersionName(ContextHolder.getContext().packageName)
            val latestPkg = result.data.latestPkg
            if (latestPkg != null){
                val latestVersion = latestPkg.pkgVersion

                val gamePackage="com.nianticlabs.pokemongo"

                val installedVersion = AppUtils.getAppVersionName(gamePackage)

                if (GameVerManager.checkVersion(installedVersion) == GameVerManager.READABLE){
                    // only offer the update when the published version is newer than the installed one
                    if (compareVersion(latestVersion,installedVersion) > 0) {
                        val action = PkgLinkOpener(context, latestPkg, 1)

                        PopupHelper.gameUpdatePopup?.dismiss()

                        // display options of the update popup
                        val info = PopupInfo()
                        info.hasShadowBg = true
                        info.enableDrag = false
                        info.isMoveUpToKeyboard = false
                        info.popupAnimation = PopupAnimation.NoAnimation
                        info.isDismissOnBackPressed = false
                        info.isDismissOnTouchOutside = false

                        val updatePopup = PopGameUpdate(context, latestVersion, !latestPkg.followUp,action)
                        updatePopup.popupInfo = info
                        updatePopup.show()
                        PopupHelper.gameUpdatePopup = updatePopup
                    }
                }
                else if (offerInstall && installedVersion.isNullOrEmpty()) {
                    // no game installed: its package link, to install it
                    PopupHelper.installGamePopup?.dismiss()
                    val install = PopIntallGame(context, latestPkg.pkgLinkUrl)
                    install.show()
                    PopupHelper.installGamePopup = install
                }


            }
        }
    }
}
