/*
 * Stand-in for Mapbox Maps SDK v11 `com.mapbox.maps.plugin.annotation.generated` point annotations
 * (a renderer, not served here): PointAnnotationOptions, PointAnnotation, PointAnnotationManager
 * (create / delete / deleteAll, annotations kept in a list) and `createPointAnnotationManager`.
 */
package com.mapbox.maps.plugin.annotation.generated

import android.graphics.Bitmap
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.AnnotationPlugin

class PointAnnotationOptions {
    var point: Point? = null
        private set
    var iconImageBitmap: Bitmap? = null
        private set
    var iconAnchor: IconAnchor? = null
        private set

    fun withPoint(point: Point) = apply { this.point = point }
    fun withIconImage(iconImage: Bitmap) = apply { iconImageBitmap = iconImage }
    fun withIconAnchor(iconAnchor: IconAnchor) = apply { this.iconAnchor = iconAnchor }
}

class PointAnnotation internal constructor(
    val id: Long,
    var point: Point,
    var iconImageBitmap: Bitmap?,
    var iconAnchor: IconAnchor?,
)

class PointAnnotationManager internal constructor(val annotationConfig: AnnotationConfig?) {
    private val list = ArrayList<PointAnnotation>()
    private var nextId = 0L

    val annotations: List<PointAnnotation>
        get() = list.toList()

    fun create(option: PointAnnotationOptions): PointAnnotation {
        val point = checkNotNull(option.point) { "PointAnnotationOptions needs a point" }
        // In this stub the annotation only joins the list and nothing is drawn; in the SDK, create
        // also puts the annotation on the map.
        return PointAnnotation(nextId++, point, option.iconImageBitmap, option.iconAnchor).also { list.add(it) }
    }

    fun delete(annotation: PointAnnotation) {
        list.remove(annotation)
    }

    fun deleteAll() {
        list.clear()
    }
}

/**
 * This stub ignores the plugin receiver and builds the manager directly; in the SDK the plugin
 * creates and tracks the manager.
 */
fun AnnotationPlugin.createPointAnnotationManager(annotationConfig: AnnotationConfig? = null): PointAnnotationManager =
    PointAnnotationManager(annotationConfig)
