/*
 * Stand-in for Mapbox Maps SDK v11 `com.mapbox.maps.plugin.annotation` (a renderer, not served
 * here): the annotation plugin, AnnotationConfig and the `MapView.annotations` extension. The
 * managers it makes keep their annotations in memory; nothing is drawn.
 */
package com.mapbox.maps.plugin.annotation

import com.mapbox.maps.MapView

data class AnnotationConfig(
    val belowLayerId: String? = null,
    val layerId: String? = null,
    val sourceId: String? = null,
)

class AnnotationPlugin internal constructor()

val MapView.annotations: AnnotationPlugin
    get() = getPlugin("MAPBOX_ANNOTATION_PLUGIN_ID")!!
