// Stand-in for drake Net (com.drake.net, not served): a request that got a response it can't use.
package com.drake.net.exception

import okhttp3.Response

open class HttpResponseException(
    val response: Response,
    message: String? = null,
    cause: Throwable? = null,
) : NetException(response.request, message, cause)
