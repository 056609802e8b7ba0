/*
 * Stand-in for Mapbox Maps SDK v11 `com.mapbox.maps.extension.style.layers.generated.LineLayer` and
 * its `lineLayer` DSL (a renderer, not served here): a line layer on a source, keeping the line
 * properties the app sets.
 */
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin

class LineLayer(override val layerId: String, override val sourceId: String) : Layer() {
    var lineColorAsColorInt: Int? = null
        private set
    var lineWidth: Double? = null
        private set
    var lineCap: LineCap? = null
        private set
    var lineJoin: LineJoin? = null
        private set

    fun lineColor(lineColor: Int) = apply { lineColorAsColorInt = lineColor }
    fun lineWidth(lineWidth: Double) = apply { this.lineWidth = lineWidth }
    fun lineCap(lineCap: LineCap) = apply { this.lineCap = lineCap }
    fun lineJoin(lineJoin: LineJoin) = apply { this.lineJoin = lineJoin }
}

fun lineLayer(layerId: String, sourceId: String, block: LineLayer.() -> Unit): LineLayer =
    LineLayer(layerId, sourceId).apply(block)
