// Stand-in for drake Net (com.drake.net, not served): the OkHttp interceptor that keeps each call
// in NetConfig.runningCalls while it runs, so that calls can be cancelled by their group.
package com.drake.net.interceptor

import com.drake.net.NetConfig
import java.lang.ref.WeakReference
import okhttp3.Interceptor
import okhttp3.Response

object NetOkHttpInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val call = WeakReference(chain.call())
        NetConfig.runningCalls.add(call)
        try {
            return chain.proceed(chain.request())
        } finally {
            NetConfig.runningCalls.remove(call)
        }
    }
}
