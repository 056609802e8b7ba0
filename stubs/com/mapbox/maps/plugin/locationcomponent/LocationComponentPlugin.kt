/*
 * Stand-in for Mapbox Maps SDK v11 `com.mapbox.maps.plugin.locationcomponent` (a renderer, not
 * served here): the location component's settings and the `MapView.location` extension; no puck is
 * drawn.
 */
package com.mapbox.maps.plugin.locationcomponent

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.LocationPuck
import com.mapbox.maps.plugin.LocationPuck2D

class LocationComponentPlugin internal constructor() {
    var enabled = false
    var locationPuck: LocationPuck = LocationPuck2D()
    var puckBearingEnabled = false
}

val MapView.location: LocationComponentPlugin
    get() = getPlugin("MAPBOX_LOCATION_COMPONENT_PLUGIN_ID")!!
