/*
 * Sends the login payload and, on success code 2000, stores the returned token and a login flag
 * before running the callback.
 */
package com.brivono.mapgo.net

import app.util.ActivityRegistry
import com.brivono.mapgo.bean.LoginResult
import config.FlagProvider
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import user.UserManager

/**
 * Used as a suspend block: UserApi.login passes its launched scope to invoke, which awaits the
 * POST inside that scope.
 */
class LoginRequest(private val mapKey: Map<String,String>,private val callBack: () -> Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        //请求服务器
        val result = scope.Post<String>(ApiConstants.loginUrl) {
                setJsonBody(mapKey)
                if (UserManager.instance != null) {
                    FlagProvider.addAuthHeaders(this)
                }
        }.await()
        ActivityRegistry.currentPopup?.dismiss()
        val loginResult = com.blankj.utilcode.util.GsonUtils.fromJson(result, LoginResult::class.java)
        // A null parse result falls through silently, with no toast and no callback.
        if (loginResult != null) {
            if (loginResult.code == 2000) {
                // Both values go to the same preferences instance, and requestIfLoggedIn in
                // UserApi reads the isLogin flag to decide whether to fetch user info.
                com.blankj.utilcode.util.SPUtils.getInstance("").put("Authorization", loginResult.result)
                com.blankj.utilcode.util.SPUtils.getInstance("").put("isLogin", true)
                callBack.invoke()
            } else {
                // show the message on the main dispatcher
                withContext(Dispatchers.Main) {
                    com.blankj.utilcode.util.ToastUtils.showShort(loginResult.message)
                }
            }
        }
    }
}
