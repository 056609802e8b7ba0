/*
 * Stand-in for drake Net (com.drake.net, not served): a request under construction. It carries
 * its URL, method, headers, tags (group, KType and the caller's tag) and the client and converter
 * of NetConfig; execute() runs it through OkHttp and converts the response.
 */
package com.drake.net.request

import app.util.RequestGroup
import app.util.RequestType
import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

abstract class BaseRequest {
    var httpUrl: HttpUrl.Builder = HttpUrl.Builder()
    var method = Method.GET
    var okHttpRequest: Request.Builder = Request.Builder()
    var okHttpClient: OkHttpClient = NetConfig.okHttpClient
    var converter: NetConverter = NetConfig.converter

    /** A whole URL is taken as it is; anything else is appended to NetConfig.host. */
    fun setPath(path: String?) {
        httpUrl = (path.orEmpty().toHttpUrlOrNull() ?: (NetConfig.host + path.orEmpty()).toHttpUrl()).newBuilder()
    }

    fun setHeader(name: String, value: String) {
        okHttpRequest.header(name, value)
    }

    fun addHeader(name: String, value: String) {
        okHttpRequest.addHeader(name, value)
    }

    /** The caller's tag (Request.tag()). */
    fun tag(tag: Any?) {
        okHttpRequest.tag(tag)
    }

    /** The group the request is cancelled with (its coroutine's job by default). */
    fun setGroup(group: Any?) {
        okHttpRequest.tag(RequestGroup::class.java, group?.let { RequestGroup(it) })
    }

    /** The type the response is converted to; the converter reads it from the request. */
    fun setKType(type: KType) {
        okHttpRequest.tag(RequestType::class.java, RequestType(type))
    }

    /** Changes the client for this request only. */
    fun setClient(block: OkHttpClient.Builder.() -> Unit) {
        okHttpClient = okHttpClient.newBuilder().apply(block).build()
    }

    protected open fun requestBody(): RequestBody? = null

    fun buildRequest(): Request {
        NetConfig.requestInterceptor?.interceptor(this)
        return okHttpRequest.method(method.name, requestBody()).url(httpUrl.build()).build()
    }

    /** Runs the request on the calling thread and converts the response to the request's KType. */
    @OptIn(ExperimentalStdlibApi::class)
    fun <R> execute(): R {
        val request = buildRequest()
        val type = request.tag(RequestType::class.java)?.type ?: typeOf<String>()
        val response = okHttpClient.newCall(request).execute()
        @Suppress("UNCHECKED_CAST")
        return try {
            converter.onConvert<R>(type.javaType, response) as R
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
