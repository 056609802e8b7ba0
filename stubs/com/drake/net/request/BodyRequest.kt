// Stand-in for drake Net (com.drake.net, not served): a request with a body (POST); an empty
// JSON body when none is set.
package com.drake.net.request

import com.google.gson.GsonBuilder
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class BodyRequest : BaseRequest() {
    var body: RequestBody? = null

    /** The map as a JSON object. */
    fun json(body: Map<String, Any?>?) {
        this.body = GsonBuilder().serializeNulls().create().toJson(body ?: emptyMap<String, Any?>()).toRequestBody(MediaConst.JSON)
    }

    /** A JSON text as it is. */
    fun json(body: String?) {
        this.body = body.orEmpty().toRequestBody(MediaConst.JSON)
    }

    override fun requestBody(): RequestBody = body ?: ByteArray(0).toRequestBody(MediaConst.JSON)
}
