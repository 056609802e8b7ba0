/*
 * Stand-in for Mapbox Search's internal base callback types (`com.mapbox.search.base`, not served
 * here), as the SDK copies in com/mapbox/search and the engine stand-ins use them.
 */
package com.mapbox.search.base

/** What an answer of the search core came with (the stand-in keeps nothing about it). */
class BaseResponseInfo

interface BaseSearchMultipleSelectionCallback {
    fun onResult(suggestions: List<Any>, results: List<Any>, responseInfo: BaseResponseInfo)
    fun onError(e: Exception)
}

interface BaseSearchSelectionCallback {
    fun onError(e: Exception)
}
