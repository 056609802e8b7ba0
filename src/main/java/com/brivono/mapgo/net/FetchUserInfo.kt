package com.brivono.mapgo.net

import app.countdown.AppContext
import app.util.ActivityRegistry
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.brivono.mapgo.bean.UserInfo
import com.drake.net.Post
import config.FlagProvider
import kotlinx.coroutines.CoroutineScope
import user.UserManager

/**
 * Asks the backend for the signed-in user's info (the token goes in the Authorization header) and
 * keeps it: AppContext.userInfo, and the VIP state the VIP checks read (SharedPreferences "isVip":
 * paid and not expired; "isVipExpired": paid and expired). Then [callback] gets the info. With
 * [showLoading], the loading popup shows over the top screen while the request runs.
 */
class FetchUserInfo(
    private val keyMap: Map<String, String>,
    private val callback: ((Any?) -> Any?)?,
    private val showLoading: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (showLoading) ActivityUtils.getTopActivity()?.let { ActivityRegistry.showLoading(it) }
        val info = try {
            scope.Post<UserInfo>(ApiConstants.userInfoUrl) {
                setJsonBody(keyMap)
                if (UserManager.instance != null) {
                    FlagProvider.addAuthHeaders(this)
                }
            }.await()
        } finally {
            if (showLoading) ActivityRegistry.currentPopup?.dismiss()
        }
        val paid = info.purchaseStatus == PAID
        val current = info.expireTime > System.currentTimeMillis()
        SPUtils.getInstance("").put("isVip", paid && current)
        SPUtils.getInstance("").put("isVipExpired", paid && !current)
        AppContext.userInfo.value = info
        callback?.invoke(info)
    }

    companion object {
        /** UserInfo.purchaseStatus of a user who has bought a package. */
        const val PAID = "PAID"
    }
}
