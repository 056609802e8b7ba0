package com.brivono.mapgo.net

import app.util.ActivityRegistry
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.brivono.mapgo.bean.SubscribeBean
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

/**
 *  desc:订阅套餐
 */
class ComboPackageRequest(private val map: Map<String, String>, private val callBack: (Any?) -> Unit) {
    /**
     * Posts map as a JSON body. A parsed code of 200 passes data to callBack, any other code shows
     * msg, and an unparseable body shows "request error".
     */
    suspend fun invoke(scope: u6c6_2) {
        // POST on the IO dispatcher, converted to String
        val result = com.drake.net.internal.u48c_2(
            u53e_2.Ҍ(scope, u4a5.u496.Ї.plus(u4bb()), {
                u53e_2.ۮ(Ά())
                val request = u50e.u48c_2()
                request.Χ("/pay-api/app/api/v1/aggregate/pay/multiPlatform/package/combos")
                request.Җ(u50e.u428_2.POST)
                request.Ҍ(Ά().get(u45a_2.Ї))
                request.Ш(null)
                request.setJsonBody(map)
                // Auth headers are added only while a user instance exists; otherwise the call
                // goes out without them.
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
                    // Any other conversion failure is wrapped together with the response.
                    throw ConvertException(response, "An unexpected error occurred in the converter", e)
                }
            }, 2)
        ).Ҍ()
        ActivityRegistry.currentPopup?.dismiss()
        val subscribeBean = com.blankj.utilcode.util.GsonUtils.fromJson(result, SubscribeBean::class.java)
        if (subscribeBean != null) {
            // This endpoint signals success with 200, unlike login's 2000.
            if (subscribeBean.code == 200) {
                callBack.invoke(subscribeBean.data)
            } else {
                com.blankj.utilcode.util.ToastUtils.showShort(subscribeBean.msg)
            }
        } else {
            com.blankj.utilcode.util.ToastUtils.showShort("request error")
        }
    }
}
