/*
 * Serializes any object with Gson and installs the JSON text as the request body.
 */
package com.brivono.mapgo.net

import com.google.gson.Gson
import okhttp3.RequestBody.Companion.toRequestBody
import com.drake.net.request.BodyRequest
import com.drake.net.request.MediaConst

fun BodyRequest.setJsonBody(bean: Any) {
    val json = Gson().toJson(bean)
    body = json?.toRequestBody(MediaConst.JSON)
}
