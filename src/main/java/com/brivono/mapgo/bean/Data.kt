package com.brivono.mapgo.bean

import kotlinx.serialization.Serializable

/**
 * latestPkg may be null, but historyList must decode as a list, possibly empty.
 */
@Serializable
data class Data(val historyList: List<AppInfoBean>,          //历史记录
    val latestPkg: AppInfoBean?)              //最新数据
