package com.brivono.mapgo.bean

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * None of these fields have defaults, so kotlinx.serialization fails decoding if code, data or msg
 * is missing.
 */
@Serializable
data class SubscribeBean(
    val code: Int,
    val data: List<Subscribe>,
    val msg: String
)
{
    companion object {
        /** The serializer of the list field, which the app asks for by this name. */
        @JvmStatic
        fun dataSerializer(): KSerializer<List<Subscribe>> = ListSerializer(Subscribe.serializer())
    }
}
