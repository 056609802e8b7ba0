package com.brivono.mapgo.ui.mine

import org.json.JSONException
import org.json.JSONObject

/**
 * Whether a backend answer read as text says the request succeeded: its code is 200 or 2000, the
 * codes the response converter takes as success. Any other code, or a body that is not such an
 * object, is a failure.
 */
internal fun isSuccessAnswer(answer: String?): Boolean = try {
    JSONObject(answer.orEmpty()).optInt("code") in setOf(200, 2000)
} catch (e: JSONException) {
    false
}
