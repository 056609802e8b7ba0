package com.brivono.mapgo.net

import app.util.ActivityRegistry
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.brivono.mapgo.bean.LoginResult
import config.FlagProvider
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import okhttp3.Request
import okhttp3.Response
import u508.u45a_2
import u508.u4bb
import u508.u53e_2
import u508.u6c6_2
import user.UserManager

class LoginRequest(private val mapKey: Map<String,String>,private val callBack: () -> Unit) {
    /**
     * On code 2000 the token is stored under "Authorization" and isLogin is set before callBack
     * runs, so callBack already sees the logged-in state.
     */
    suspend fun invoke(scope: u6c6_2) {
        //请求服务器
        val result = com.drake.net.internal.u48c_2(
            u53e_2.Ҍ(scope, u4a5.u496.Ї.plus(u4bb()), {
                u53e_2.ۮ(Ά())
                val request = u50e.u48c_2()
                request.Χ(ApiConstants.loginUrl)
                request.Җ(u50e.u428_2.POST)
                request.Ҍ(Ά().get(u45a_2.Ї))
                request.Ш(null)
                request.setJsonBody(mapKey)
                if (UserManager.instance != null) {
                    FlagProvider.addAuthHeaders(request)
                }
                u50e.u496.Մ(request.Ш, String::class)
                val okHttpRequest: Request = request.Մ()
                val response: Response = request.Җ.newCall(okHttpRequest).execute()
                try {
                    u544.u544_2.Җ(response.request).Մ(typeOf<String>(), response) as String
                } catch (e: CancellationException) {
                    throw e
                } catch (e: NetException) {
                    throw e
                } catch (e: Throwable) {
                    throw ConvertException(response, "An unexpected error occurred in the converter", e)
                }
            }, 2)
        ).Ҍ()
        ActivityRegistry.currentPopup?.dismiss()
        val loginResult = com.blankj.utilcode.util.GsonUtils.fromJson(result, LoginResult::class.java)
        // A null parse result shows no message and never calls callBack.
        if (loginResult != null) {
            if (loginResult.code == 2000) {
                // apply() writes to disk asynchronously, but the in-memory value is visible at
                // once to the later getBoolean check.
                com.blankj.utilcode.util.SPUtils.getInstance("").put("Authorization", loginResult.result)
                com.blankj.utilcode.util.SPUtils.getInstance("").put("isLogin", true)
                callBack.invoke()
            } else {
                // show the message on the main dispatcher
                u53e_2.ۆ({
                    com.blankj.utilcode.util.ToastUtils.showShort(loginResult.message)
                }, u470.u407_2.Մ)
            }
        }
    }
}
