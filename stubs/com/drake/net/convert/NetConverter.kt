/*
 * Stand-in for drake Net (com.drake.net, not served): turns a response into the requested type.
 * DEFAULT hands back the raw body as a String (or the Response itself) for a 2xx status and
 * throws ConvertException for anything else, so a converter can fall back on its own rules.
 */
package com.drake.net.convert

import com.drake.net.exception.ConvertException
import java.lang.reflect.Type
import okhttp3.Response

interface NetConverter {
    @Throws(Throwable::class)
    fun <R> onConvert(succeed: Type, response: Response): R?

    companion object DEFAULT : NetConverter {
        @Suppress("UNCHECKED_CAST")
        override fun <R> onConvert(succeed: Type, response: Response): R? = when {
            succeed === String::class.java && response.isSuccessful -> response.body?.string() as R
            succeed === Response::class.java -> response as R
            else -> throw ConvertException(response, "An exception occurred while converting the NetConverter.DEFAULT")
        }
    }
}
