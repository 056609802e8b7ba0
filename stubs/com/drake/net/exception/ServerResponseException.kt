// Stand-in for drake Net (com.drake.net, not served): the server failed (a 5xx status).
package com.drake.net.exception

import okhttp3.Response

class ServerResponseException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null,
    var tag: Any? = null,
) : HttpResponseException(response, message, cause)
