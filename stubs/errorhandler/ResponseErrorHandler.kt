/*
 * The error handler set in drake Net's configuration (HttpConfig.responseErrorHandler): a failed
 * request is logged at [logPriority] (an android.util.Log priority) and told to the user in a toast
 * that names what went wrong.
 */
package errorhandler

import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.drake.net.interfaces.NetErrorHandler
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ResponseErrorHandler(private val logPriority: Int) : NetErrorHandler {
    override fun onError(e: Throwable) {
        Log.println(logPriority, NetConfig.TAG, Log.getStackTraceString(e))
        ToastUtils.showShort(message(e))
    }

    companion object {
        /** What the user is told about [e]. */
        @JvmStatic
        fun message(e: Throwable): String = when (e) {
            is UnknownHostException, is ConnectException -> "Network unavailable, please check your connection"
            is SocketTimeoutException -> "Connection timed out, please try again"
            is ServerResponseException -> "Server error (${e.response.code}), please try again later"
            is ResponseException -> e.message?.takeUnless { it == e.response.code.toString() } ?: "Request failed (${e.response.code})"
            is ConvertException -> "The server's answer could not be read"
            is NetException -> e.message ?: "Request failed"
            else -> e.message ?: "Request failed"
        }
    }
}
