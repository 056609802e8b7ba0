/*
 * Stand-in for Mapbox Search's location engine adapter (not served here), reached from
 * LocationUpdateObserver's second case: updateLocations hands a location
 * update to the adapter, which keeps the newest fix.
 */
package com.mapbox.search.base.location

import com.mapbox.common.location.Location

class LocationEngineAdapter {
    var lastLocation: Location? = null
        private set

    companion object {
        @JvmStatic
        fun updateLocations(adapter: LocationEngineAdapter, locations: List<Location>) {
            locations.lastOrNull()?.let { adapter.lastLocation = it }
        }
    }
}
