/*
 * Stand-in for Mapbox Maps SDK v11 `com.mapbox.maps.MapboxStyleManager` and `GeoJSONSourceData` (a
 * renderer, not served here): the style's setter of a GeoJSON source's data (Style does it on the
 * sources it keeps) and the GeoJSON data handed to it.
 */
package com.mapbox.maps

abstract class MapboxStyleManager internal constructor() {
    /** Gives the GeoJSON source [sourceId] of this style [data]; a style without that source stays as it is. */
    abstract fun setStyleGeoJSONSourceData(sourceId: String, dataId: String, data: GeoJSONSourceData)
}

/** GeoJSON text for a GeoJSON source. */
class GeoJSONSourceData private constructor(internal val json: String) {
    companion object {
        @JvmStatic
        fun valueOf(data: String) = GeoJSONSourceData(data)
    }
}
