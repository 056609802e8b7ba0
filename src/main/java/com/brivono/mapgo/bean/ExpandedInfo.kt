/*
 * Serializable record of combo payment details; decoding fails unless every field is present.
 */
package com.brivono.mapgo.bean

import kotlinx.serialization.Serializable

@Serializable
data class ExpandedInfo(val comboGroupId: Int,
    val comboId: String,
    val displayPayMethod: String,
    val payMethod: String,
    val payProxyLinkUrl: String,
    val platform: String)
