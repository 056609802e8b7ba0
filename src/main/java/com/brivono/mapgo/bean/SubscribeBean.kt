package com.brivono.mapgo.bean

import kotlinx.serialization.Serializable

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
