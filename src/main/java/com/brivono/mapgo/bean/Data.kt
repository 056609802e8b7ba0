package com.brivono.mapgo.bean

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * latestPkg may be null, but historyList must decode as a list, possibly empty.
 */
@Serializable
data class Data(val historyList: List<AppInfoBean>,          //历史记录
    val latestPkg: AppInfoBean?)              //最新数据
{
    companion object {
        /** The serializer of the list field, which the app asks for by this name. */
        @JvmStatic
        fun historyListSerializer(): KSerializer<List<AppInfoBean>> = ListSerializer(AppInfoBean.serializer())
    }
}
