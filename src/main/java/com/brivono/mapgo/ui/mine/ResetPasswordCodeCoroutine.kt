package com.brivono.mapgo.ui.mine

import app.util.ActivityRegistry
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Post
import com.brivono.mapgo.R
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.`resetPasswordCode`(activity: ResetPasswordActivity, map: HashMap<String, Any?>) {
    Post<String>("/app/api/v1/vpn/user/get/vcode") {
        json(map)
    }.await()

    // This runs only after await returns; loadingPopup may be null, and the safe call skips it
    // then.
    ActivityRegistry.currentPopup?.dismiss()

    ToastUtils.showShort(activity.getString(R.string.operation_fail_toast))
}
