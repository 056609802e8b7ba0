package com.brivono.mapgo.ui.mine

import app.util.ActivityRegistry
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Post
import com.brivono.mapgo.R
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.resetPasswordCode(activity: ResetPasswordActivity, map: HashMap<String, Any?>) {
    val answer = Post<String>("/app/api/v1/vpn/user/get/vcode") {
        json(map)
    }.await()

    // This runs only after await returns; currentPopup may be null, and the safe call skips it
    // then.
    ActivityRegistry.currentPopup?.dismiss()

    if (isSuccessAnswer(answer)) {
        ToastUtils.showShort(activity.getString(R.string.reset_password_toast_success))
        activity.finish()
        return
    }
    ToastUtils.showShort(activity.getString(R.string.operation_fail_toast))
}

/** The reset request as the screen launches it (NetworkLauncher.launch): [map] is {email, verificationCode, newPassword}. */
class ResetPasswordCodeCoroutine(
    private val activity: ResetPasswordActivity,
    private val map: Map<String, Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.resetPasswordCode(activity, HashMap(map))
}
