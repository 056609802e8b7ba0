/*
 * Stand-in for drake Net (com.drake.net, not served): its one configuration object. Every request
 * (Get/Post) is built against [host], run through [okHttpClient] and converted by [converter];
 * failures are reported through [errorHandler]. Only the members the app uses.
 */
package com.drake.net

import android.app.Application
import com.drake.net.cache.ForceCache
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.NetOkHttpInterceptor
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.interfaces.NetErrorHandler
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentLinkedQueue
import okhttp3.Call
import okhttp3.OkHttpClient

object NetConfig {
    @JvmStatic
    lateinit var app: Application

    /** Prepended to every path that is not a whole URL. */
    @JvmStatic
    var host: String = ""

    @JvmStatic
    var okHttpClient: OkHttpClient = OkHttpClient.Builder().addInterceptor(NetOkHttpInterceptor).build()

    @JvmStatic
    var logEnabled = true

    @JvmStatic
    var TAG = "NET_LOG"

    @JvmStatic
    var converter: NetConverter = NetConverter

    @JvmStatic
    var errorHandler: NetErrorHandler = NetErrorHandler

    /** Runs on every request before it is built (headers, parameters, client). */
    @JvmStatic
    var requestInterceptor: RequestInterceptor? = null

    @JvmStatic
    var forceCache: ForceCache? = null

    /** The calls under way (NetOkHttpInterceptor adds and removes them), for cancelling by group. */
    @JvmStatic
    val runningCalls = ConcurrentLinkedQueue<WeakReference<Call>>()
}
