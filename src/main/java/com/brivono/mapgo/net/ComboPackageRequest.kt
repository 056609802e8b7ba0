/*
 * Posts the given map as a JSON body to the package combo endpoint, adding auth headers when a
 * user instance exists, then parses the reply as a SubscribeBean. On code 200 the bean's data goes
 * to the callback. Any other code toasts the server message, and an unparsable reply toasts a
 * generic error.
 */
package com.brivono.mapgo.net

import app.util.ActivityRegistry
import com.brivono.mapgo.bean.SubscribeBean
import config.FlagProvider
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import user.UserManager

/**
 *  desc:订阅套餐
 */
class ComboPackageRequest(private val map: Map<String, String>, private val callBack: (Any?) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // POST on the IO dispatcher, converted to String
        val result = scope.Post<String>("/pay-api/app/api/v1/aggregate/pay/multiPlatform/package/combos") {
                setJsonBody(map)
                if (UserManager.instance != null) {
                    FlagProvider.addAuthHeaders(this)
                }
        }.await()
        // The current popup is dismissed before parsing, so it closes whatever the outcome.
        ActivityRegistry.currentPopup?.dismiss()
        val subscribeBean = com.blankj.utilcode.util.GsonUtils.fromJson(result, SubscribeBean::class.java)
        if (subscribeBean != null) {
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
