/*
 * Passes device location updates on according to the integer type. Type 0 treats the payload as a
 * MapRouteController and acts only while its isNavigating flag is set: it stores the newest
 * location as lastPoint and MainActivity.startPoint, moves the camera there, and clears the flag,
 * so each setting of the flag gives one camera move. Other types hand the whole list to
 * LocationEngineAdapter.updateLocations.
 */
package com.brivono.mapgo.mapboxutils

import com.brivono.mapgo.MainActivity
import com.mapbox.common.location.Location
import com.mapbox.common.location.LocationObserver
import com.mapbox.geojson.Point
import com.mapbox.search.base.location.LocationEngineAdapter

/** Location observer whose handling is selected by [type]. */
class LocationUpdateObserver(@JvmField val type: Int, @JvmField val it: Any?) : LocationObserver {
    override fun onLocationUpdateReceived(locations: List<Location>) {
        when (type) {
            0 -> {
                val it = it as MapRouteController
                // An empty list gives null from lastOrNull, so nothing happens.
                locations.lastOrNull()?.let { location ->
                    if (it.isNavigating) {
                        val pt = Point.fromLngLat(location.longitude, location.latitude)
                        it.lastPoint = pt
                        MainActivity.startPoint = pt
                        pt.toString()
                        it.moveCameraTo(location.longitude, location.latitude)
                        it.isNavigating = false
                    }
                }
            }
            else -> LocationEngineAdapter.updateLocations(it as LocationEngineAdapter, locations)
        }
    }
}
