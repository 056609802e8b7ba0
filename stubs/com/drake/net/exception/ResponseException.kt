// Stand-in for drake Net (com.drake.net, not served): the server refused the request (a 4xx
// status, or an error code in the body; [tag] carries that code).
package com.drake.net.exception

import okhttp3.Response

class ResponseException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null,
    var tag: Any? = null,
) : HttpResponseException(response, message, cause)
