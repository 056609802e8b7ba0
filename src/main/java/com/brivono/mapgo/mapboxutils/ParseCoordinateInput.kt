package com.brivono.mapgo.mapboxutils

import androidx.lifecycle.LifecycleCoroutineScope
import com.mapbox.geojson.Point
import kotlinx.coroutines.CoroutineScope

fun MapRouteController.parseCoordinateInput(query: String?, lifecycleScope: LifecycleCoroutineScope, callBack: (Any?) -> Unit){
    // Accepts "a,b" with an ASCII or full-width comma as separator
    val coordRegex = Regex("^\\s*[-+]?\\d+(\\.\\d+)?\\s*[\\,\\uFF0C]\\s*[-+]?\\d+(\\.\\d+)?\\s*$")
    if (query != null && coordRegex.matches(query)) {
        val parts = query.replace("，", ",").split(",")
        if (parts.size == 2) {
            val numA = parts[0].trim()
            val numB = parts[1].trim()

            try {
                val firstValue = numA.toDouble() // Mapbox dùng (lon, lat)
                val secondValue = numB.toDouble()

                // Each value falls back to the other one when it is out of range: a second value
                // past the latitudes means latitude came first, and the two swap
                val lngMap = if (firstValue in -180.0..180.0 && secondValue in -90.0..90.0) firstValue else secondValue
                val latMap = if (secondValue in -90.0..90.0) secondValue else firstValue

                val point = Point.fromLngLat(lngMap, latMap)
                lifecycleScope.launchWhenStarted {
                    reverseGeocode(this@parseCoordinateInput, point, callBack)
                }

            } catch (e: NumberFormatException) {
                e.printStackTrace()
                searchPlaces(lifecycleScope,query, callBack)
            }
        }else{
            searchPlaces(lifecycleScope,query, callBack)
        }
    }else{
        searchPlaces(lifecycleScope,query, callBack)
    }
}

/** The search box's lookup as a coroutine block: [parseCoordinateInput] of [query] on [controller]. */
class ParseCoordinateInput(
    private val controller: MapRouteController,
    private val query: String?,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val callBack: (Any?) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.parseCoordinateInput(query, lifecycleScope, callBack)
    }
}
