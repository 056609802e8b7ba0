package com.brivono.mapgo.ui.mine

import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Post
import com.brivono.mapgo.BodyRequestBlock
import com.brivono.mapgo.R
import kotlinx.coroutines.CoroutineScope

class SignUpRegisterCoroutine(private val activity: SignUpActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * The toast line is reached only if await returns normally; an exception thrown while awaiting
     * skips it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // the response body is not used; the toast below is shown once the request returns
        scope.Post<String>("/app/api/v1/vpn/user/register", block = BodyRequestBlock(2)).await()
        ToastUtils.showShort(activity.getString(R.string.operation_fail_toast))
    }
}
