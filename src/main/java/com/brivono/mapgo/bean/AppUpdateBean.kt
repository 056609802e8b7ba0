package com.brivono.mapgo.bean

import kotlinx.serialization.Serializable

/** The backend's answer to a version-list request: code 200 on success, the versions in data. */
@Serializable
data class AppUpdateBean(
    val code: Int,
    val data: Data,
)
