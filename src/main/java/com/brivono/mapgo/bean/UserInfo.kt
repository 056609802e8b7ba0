/*
 * Immutable user account record holding counts, expiry values, email and purchase status.
 */
package com.brivono.mapgo.bean

import kotlinx.serialization.Serializable

/**
 * The generated serializer requires every field when decoding, since none has a default.
 */
@Serializable
data class UserInfo(
    val comboType: Int,
    val createdAt: Long,
    val email: String,
    val expireTime: Long,
    val joystickModeExpireTime: Int,
    val purchaseStatus: String,
    val transferModeCount: Int,
    val twoPointModeCount: Int,
)
