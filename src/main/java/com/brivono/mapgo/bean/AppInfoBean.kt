/*
 * Immutable data record that kotlinx.serialization can encode and decode, holding identifiers,
 * timestamps, links, size and version text.
 */
package com.brivono.mapgo.bean

import kotlinx.serialization.Serializable

/**
 * Only md5Txt and followUp have defaults, so under default decoding settings every other property
 * must appear in the input, including the nullable ones.
 */
@Serializable
data class AppInfoBean(
    val appId: Int,
    val createTime: String,
    val deleted: Boolean,
    val id: Int,
    val md5Txt: String? = "",
    val pkgCndLinkUrl: String,
    val pkgCode: String,
    val pkgIcon: String?,
    val pkgLinkUrl: String,
    val pkgMsg: String?,
    val pkgName: String,
    val pkgSize: Double,
    val pkgType: String?,
    val pkgVersion: String,
    val publishOwner: String,
    val publishTime: String,
    val updateTime: String,
    val followUp:Boolean=false
)
