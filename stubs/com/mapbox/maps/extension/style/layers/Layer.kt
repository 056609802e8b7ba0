/*
 * Stand-in for Mapbox Maps SDK v11 `com.mapbox.maps.extension.style.layers` (a renderer, not served
 * here): the Layer base and the style extension that adds a layer below another. The stand-in style
 * holds none of the basemap's layers, so a layer added below one it does not hold goes on top.
 */
package com.mapbox.maps.extension.style.layers

import com.mapbox.maps.MapboxStyleException
import com.mapbox.maps.Style

abstract class Layer {
    abstract val layerId: String
    internal abstract val sourceId: String?
}

fun Style.addLayerBelow(layer: Layer, below: String?) {
    if (styleLayerExists(layer.layerId)) throw MapboxStyleException("Add layer failed: layer ${layer.layerId} already exists")
    val index = layers.indexOfFirst { it.layerId == below }
    if (index >= 0) layers.add(index, layer) else layers.add(layer)
}
