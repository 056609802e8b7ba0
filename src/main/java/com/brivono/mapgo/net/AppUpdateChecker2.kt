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
 * The game update check, run through NetworkLauncher.launch(owner, AppUpdateChecker2(context)):
 * a newer game version than the installed one shows the game update popup; with [offerInstall]
 * (the game-mode button's check), no game installed shows the install popup.
 */
class AppUpdateChecker2(private val context: Context, private val offerInstall: Boolean = false) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = scope.check()

    private suspend fun CoroutineScope.check() {
        val callBack = MapCallback(2)
        val url = "/public-api/app/api/pkg/v1/query/version/list/pkmon_go_apk"

        val rse = Post<String>(url, block = callBack).await()

        val result = GsonUtils.fromJson(rse,AppUpdateBean::class.java) ?: return
        if (result.code==200){
            AppUtils.getAppVersionName(ContextHolder.getContext().packageName)
            val ht = result.data.latestPkg
            if (ht != null){
                val ot = ht.pkgVersion

                val pACKAGE="com.nianticlabs.pokemongo"

                val xc = AppUtils.getAppVersionName(pACKAGE)

                if (GameVerManager.checkVersion(xc) == GameVerManager.READABLE){
                    // only offer the update when the published version is newer than the installed one
                    if (compareVersion(ot,xc) > 0) {
                        val action = UpdateAction(context, ht, 1)

                        PopupHelper.gameUpdatePopup?.dismiss()

                        // display options of the update popup
                        val info = PopupInfo()
                        info.hasShadowBg = true
                        info.enableDrag = false
                        info.isMoveUpToKeyboard = false
                        info.popupAnimation = PopupAnimation.NoAnimation
                        info.isDismissOnBackPressed = false
                        info.isDismissOnTouchOutside = false

                        val up = PopGameUpdate(context, ot, !ht.followUp,action)
                        up.popupInfo = info
                        up.show()
                        PopupHelper.gameUpdatePopup = up
                    }
                }
                else if (offerInstall && xc.isNullOrEmpty()) {
                    // no game installed: its package link, to install it
                    PopupHelper.installGamePopup?.dismiss()
                    val install = PopIntallGame(context, ht.pkgLinkUrl)
                    install.show()
                    PopupHelper.installGamePopup = install
                }


            }
        }
    }
}
