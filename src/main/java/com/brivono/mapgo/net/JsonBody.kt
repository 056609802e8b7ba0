package com.brivono.mapgo.net

import com.google.gson.Gson
import okhttp3.RequestBody.Companion.toRequestBody
import u50e.u48c_2

/**
 * Gson turns a Map into a JSON object, e.g. {"key":"..."}.
 */
fun u48c_2.setJsonBody(bean: Any) {
    val json = Gson().toJson(bean)
    Ԟ = json?.toRequestBody(u50e.u3a7_2.Մ)
}
