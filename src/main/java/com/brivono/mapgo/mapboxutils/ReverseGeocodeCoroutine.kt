/*
 * Reverse geocodes a point through the controller's placeAutocomplete. On success the suggestions
 * go to resolveSuggestions; on failure the code switches to the main dispatcher and reports an
 * empty list through the fallback.
 */
package com.brivono.mapgo.mapboxutils

import com.mapbox.geojson.Point
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun reverseGeocode(it: MapRouteController, loc: Point, searchResultCallback: (Any?) -> Unit) {
    val result = (it.placeAutocomplete).reverse(loc)
    if (result.isValue) {
        // A success that carries a null value throws.
        val suggestions = result.value ?: throw IllegalArgumentException("Required value was null.")
        suggestions.size
        it.resolveSuggestions(suggestions, searchResultCallback)
    } else withContext(Dispatchers.Main) {
        reverseGeocodeFallback(searchResultCallback)
    }
}
