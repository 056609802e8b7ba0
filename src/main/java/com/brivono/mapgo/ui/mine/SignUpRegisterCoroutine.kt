/*
 * Runs a sign-up as a suspend block in the given scope. It posts params to the register endpoint
 * and awaits the string reply, then dismisses any current popup. On a successful answer it shows a
 * success toast and closes the activity; otherwise it shows a failure toast and leaves the screen
 * open.
 */
package com.brivono.mapgo.ui.mine

import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Post
import app.util.ActivityRegistry
import com.brivono.mapgo.R
import kotlinx.coroutines.CoroutineScope

class SignUpRegisterCoroutine(private val activity: SignUpActivity, private val params: HashMap<String, String>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // the server's answer says whether the account was created
        val answer = scope.Post<String>("/app/api/v1/vpn/user/register", block = HashMapCallback(params, 2)).await()
        ActivityRegistry.currentPopup?.dismiss()
        if (isSuccessAnswer(answer)) {
            ToastUtils.showShort(activity.getString(R.string.sign_up_success_toast))
            activity.finish()
            return
        }
        ToastUtils.showShort(activity.getString(R.string.operation_fail_toast))
    }
}
