/*
 * Stand-in for Mapbox Search's `com.mapbox.search` callback types (a server, not served here):
 * ResponseInfo, SearchSuggestionsCallback and SearchMultipleSelectionCallback, as the SDK copies in
 * com/mapbox/search and the engine stand-ins beside this file use them.
 */
package com.mapbox.search

import com.mapbox.search.result.SearchResult
import com.mapbox.search.result.SearchSuggestion

/** What a search answer came with (the stand-in keeps nothing about it). */
class ResponseInfo

interface SearchSuggestionsCallback {
    fun onSuggestions(suggestions: List<SearchSuggestion>, responseInfo: ResponseInfo)
    fun onError(e: Exception)
}

interface SearchMultipleSelectionCallback {
    fun onResult(suggestions: List<SearchSuggestion>, results: List<SearchResult>, responseInfo: ResponseInfo)
    fun onError(e: Exception)
}
