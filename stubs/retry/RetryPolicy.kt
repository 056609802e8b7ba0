/*
 * The request interceptor set in drake Net's configuration (HttpConfig.retryPolicy): a request
 * whose connection fails (an IOException before any response) is tried again, up to [retries] more
 * times, unless it was cancelled.
 */
package retry

import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.request.BaseRequest
import java.io.IOException
import okhttp3.Interceptor

class RetryPolicy(private val retries: Int) : RequestInterceptor {
    private val retry = Interceptor { chain ->
        var failures = 0
        while (true) {
            try {
                return@Interceptor chain.proceed(chain.request())
            } catch (e: IOException) {
                if (chain.call().isCanceled() || ++failures > retries) throw e
            }
        }
        @Suppress("UNREACHABLE_CODE")
        throw IllegalStateException()
    }

    override fun interceptor(request: BaseRequest) {
        request.setClient { addInterceptor(retry) }
    }
}
