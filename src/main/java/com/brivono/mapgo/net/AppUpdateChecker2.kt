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
import u433.u3a7_2
import u4a0.u74d_2

class AppUpdateChecker2(private val context: Context) {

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

                if (GameVerManager.checkUserInfo(xc) == 3){
                    // only offer the update when the published version is newer than the installed one
                    if (compareVersion(ot,xc) > 0) {
                        val notes = ht.pkgMsg ?:""
                        val action = UpdateAction(context, ht, 1)

                        PopupHelper.currentPopup?.Җ()

                        // display options of the update popup
                        val info = u74d_2()
                        info.Χ = true
                        info.Ԟ = false
                        info.ݍ = false
                        info.Ш = u3a7_2.NoAnimation
                        info.Մ = false
                        info.Ҍ = false

                        val up = PopGameUpdate(context,notes, !ht.followUp,action)
                        up.Ї = info
                        up.њ()
                        PopupHelper.currentPopup = up
                    }
                }


            }
        }
    }
}
