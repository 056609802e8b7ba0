/*
 * Stand-in for drake Net (com.drake.net, not served): the coroutine request builders. Each starts
 * the request at once on [dispatcher] (the IO dispatcher by default) in a child that does not
 * cancel its scope when it fails; await() gives the converted body or throws the failure.
 */
package com.drake.net

import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

/** GET [path] (relative to NetConfig.host, or a whole URL); [block] sets the query, headers, tag. */
inline fun <reified M> CoroutineScope.Get(
    path: String,
    tag: Any? = null,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    noinline block: (UrlRequest.() -> Any?)? = null,
): Deferred<M> = startRequest(UrlRequest(), Method.GET, path, tag, dispatcher, block)

/** POST [path] (relative to NetConfig.host, or a whole URL); [block] sets the body, headers, tag. */
inline fun <reified M> CoroutineScope.Post(
    path: String,
    tag: Any? = null,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    noinline block: (BodyRequest.() -> Any?)? = null,
): Deferred<M> = startRequest(BodyRequest(), Method.POST, path, tag, dispatcher, block)

/** Starts [request] as Get and Post describe it: [block] runs on it last, then it is executed as M. */
@PublishedApi
internal inline fun <reified M, R : BaseRequest> CoroutineScope.startRequest(
    request: R,
    method: Method,
    path: String,
    tag: Any?,
    dispatcher: CoroutineDispatcher,
    noinline block: (R.() -> Any?)?,
): Deferred<M> = async(dispatcher + SupervisorJob()) {
    coroutineContext.ensureActive()
    request.setPath(path)
    request.method = method
    request.setGroup(coroutineContext[Job])
    request.tag(tag)
    request.setKType(typeOf<M>())
    block?.invoke(request)
    request.execute<M>()
}
