/*
 * Holds a login response of code, message and result, decoded through kotlinx.serialization.
 */
package com.brivono.mapgo.bean

import kotlinx.serialization.Serializable

@Serializable
data class LoginResult(
    val code: Int,
    val message: String,
    val result: String
)
