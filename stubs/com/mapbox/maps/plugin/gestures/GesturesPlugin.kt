/*
 * Stand-in for Mapbox Maps SDK v11 `com.mapbox.maps.plugin.gestures` (a renderer, not served here):
 * OnMapClickListener, the gestures plugin's map-click listeners and the `MapView.gestures`
 * extension. MapView turns a tap into the map point under it and hands it here; the listeners are
 * called in the order added until one returns true.
 */
package com.mapbox.maps.plugin.gestures

import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import java.util.concurrent.CopyOnWriteArrayList

fun interface OnMapClickListener {
    fun onMapClick(point: Point): Boolean
}

class GesturesPlugin internal constructor() {
    private val mapClickListeners = CopyOnWriteArrayList<OnMapClickListener>()

    fun addOnMapClickListener(onMapClickListener: OnMapClickListener) {
        mapClickListeners.add(onMapClickListener)
    }

    internal fun onMapClick(point: Point): Boolean = mapClickListeners.any { it.onMapClick(point) }
}

val MapView.gestures: GesturesPlugin
    get() = getPlugin("MAPBOX_GESTURES_PLUGIN_ID")!!
