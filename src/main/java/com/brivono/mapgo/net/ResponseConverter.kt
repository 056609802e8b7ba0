/*
 * Converts Net responses by trying the library's default converter first and falling back to its
 * own rules when that throws ConvertException. On a 2xx status it reads the body, takes the target
 * KType from the request's RequestType tag, and unwraps a {code, msg, data} envelope. It decodes
 * data when the code is 200 or 2000, throws ResponseException with msg for other codes, and
 * decodes the whole body when it is not such an envelope. Statuses 400–499, 500 and up, and the
 * rest each map to a different exception.
 */
package com.brivono.mapgo.net

import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import app.util.RequestType
import java.lang.reflect.Type
import kotlin.reflect.KType

class ResponseConverter : NetConverter {

    companion object {

        /**
         * 用[json]对字符串进行[type]类型反序列化
         */
        fun String.decode(type: KType): Any? {
            // The serializer is looked up in Json.Default's module, but decoding uses the lenient
            // json instance below, so unknown fields are skipped.
            @Suppress("UNCHECKED_CAST")
            val serializer = Json.Default.serializersModule.serializer(type) as KSerializer<Any?>
            return json.decodeFromString(serializer, this)
        }

        private val json = Json {
            encodeDefaults = true
            ignoreUnknownKeys = true
        }
    }

    private val codeKey = "code"
    private val msgKey = "msg"


    override fun <R> onConvert(succeed: Type, response: Response): R? {
        return try {
            NetConverter.onConvert(succeed, response)
        } catch (e: ConvertException) {
            when (val code = response.code) {
                in 200..299 -> response.body?.string()?.run {
                    val type = response.request.tag(RequestType::class.java)?.run { type }
                        ?: throw ConvertException(response, "Request does not contain KType")
                    return try {
                        // 解析数据的code与msg
                        val jsonObject = JSONObject(this)
                        // This code is the envelope's own field; it shadows the HTTP status code
                        // of the outer when.
                        val code = jsonObject.getInt(codeKey)
                        // For {"code":2000,"data":{"id":1}}, the data object is taken back as its
                        // JSON text {"id":1} and decoded to the tagged type.
                        if (code == 200 || code == 2000) {
                            jsonObject.getString("data").decode(type)
                        } else {
                            // For {"code":401} this throws with message "no error message" and
                            // code 401.
                            val msg = jsonObject.optString(msgKey, "no error message")
                            throw ResponseException(response, msg, null, code)
                        }
                    } catch (ignore: JSONException) {
                        decode(type)
                    } as R
                }
                in 400..499 -> throw ResponseException(response, response.code.toString())
                else -> if (code >= 500) throw ServerResponseException(response, response.code.toString())
                else throw ConvertException(response, "Http status code not within range")
            }
        }
    }

}
