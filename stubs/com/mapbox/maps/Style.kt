/*
 * Stand-in for Mapbox Maps SDK v11 `com.mapbox.maps.Style` (a renderer, not served here): a loaded
 * style that keeps the sources, layers, light and import config the code gives it, in memory. It
 * fetches nothing, so it holds none of the basemap's own layers. Adding a source or layer whose id
 * is already there throws MapboxStyleException, as the SDK does; a source still used by a layer is
 * not removed. As the style manager, it sets the data of the GeoJSON sources it keeps.
 */
package com.mapbox.maps

import com.mapbox.bindgen.Value
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.light.generated.FlatLight
import com.mapbox.maps.extension.style.sources.Source
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource

class MapboxStyleException(message: String) : RuntimeException(message)

class Style internal constructor(val styleURI: String) : MapboxStyleManager() {
    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }

    internal val sources = LinkedHashMap<String, Source>()

    /** Bottom to top. */
    internal val layers = ArrayList<Layer>()
    internal var light: FlatLight? = null
    private val importConfig = HashMap<String, MutableMap<String, Value>>()

    fun styleSourceExists(sourceId: String) = sourceId in sources

    fun styleLayerExists(layerId: String) = layers.any { it.layerId == layerId }

    fun removeStyleSource(sourceId: String) {
        if (layers.none { it.sourceId == sourceId }) sources.remove(sourceId)
    }

    fun removeStyleLayer(layerId: String) {
        layers.removeAll { it.layerId == layerId }
    }

    override fun setStyleGeoJSONSourceData(sourceId: String, dataId: String, data: GeoJSONSourceData) {
        (sources[sourceId] as? GeoJsonSource)?.data(data.json, dataId)
    }

    fun setStyleImportConfigProperty(importId: String, config: String, value: Value) {
        importConfig.getOrPut(importId) { HashMap() }[config] = value
    }
}
