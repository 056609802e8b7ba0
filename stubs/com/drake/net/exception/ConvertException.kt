// Stand-in for drake Net (com.drake.net, not served): the response could not be converted.
package com.drake.net.exception

import okhttp3.Response

class ConvertException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null,
    var tag: Any? = null,
) : HttpResponseException(response, message, cause)
