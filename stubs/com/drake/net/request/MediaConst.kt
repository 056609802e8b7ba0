// Stand-in for drake Net (com.drake.net, not served): the media types of request bodies.
package com.drake.net.request

import okhttp3.MediaType.Companion.toMediaType

object MediaConst {
    @JvmField
    val JSON = "application/json; charset=utf-8".toMediaType()
}
