/*
 * Fetches autocomplete suggestions and passes those whose name contains the trimmed query,
 * ignoring case, to resolveSuggestions. An empty or failed lookup calls back with an empty list.
 */
package com.brivono.mapgo.mapboxutils

import com.brivono.mapgo.bean.SearchResultBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MapRouteController.searchSuggestions(query: String, callBack: (List<SearchResultBean>) -> Unit) {
    val result = placeAutocomplete.suggestions(query)

    if (result.isValue) {
        val suggestions = requireNotNull(result.value)

        if (suggestions.isNotEmpty()) {
            val filtered = suggestions.filter { suggestion ->
                suggestion.name.contains(query.trim(), ignoreCase = true)
            }

            resolveSuggestions(filtered, callBack)
        } else {
            callBack(emptyList())
        }
    } else {
        // Only the failure path switches to Main; the empty-list path above calls back on the
        // caller's dispatcher.
        withContext(Dispatchers.Main) {
            callBack(emptyList())
        }
    }
}
