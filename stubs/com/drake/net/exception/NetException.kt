// Stand-in for drake Net (com.drake.net, not served): a failed request.
package com.drake.net.exception

import java.io.IOException
import okhttp3.Request

open class NetException(
    val request: Request,
    message: String? = null,
    cause: Throwable? = null,
) : IOException(message, cause)
