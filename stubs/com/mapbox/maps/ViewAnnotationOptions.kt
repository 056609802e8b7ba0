/*
 * Stand-in for Mapbox Maps SDK v11 view annotation options (`com.mapbox.maps`, a renderer not served
 * here): ViewAnnotationOptions, ViewAnnotationAnchorConfig and ViewAnnotationAnchor, with the builder
 * members the app calls (the geometry is set by `com.mapbox.maps.viewannotation.geometry`).
 */
package com.mapbox.maps

import com.mapbox.geojson.Geometry

enum class ViewAnnotationAnchor { TOP, LEFT, BOTTOM, RIGHT, TOP_LEFT, BOTTOM_RIGHT, TOP_RIGHT, BOTTOM_LEFT, CENTER }

class ViewAnnotationAnchorConfig private constructor(val anchor: ViewAnnotationAnchor) {
    class Builder {
        private var anchor = ViewAnnotationAnchor.CENTER

        fun anchor(anchor: ViewAnnotationAnchor) = apply { this.anchor = anchor }
        fun build() = ViewAnnotationAnchorConfig(anchor)
    }
}

class ViewAnnotationOptions private constructor(
    internal val geometry: Geometry?,
    val visible: Boolean?,
    val variableAnchors: List<ViewAnnotationAnchorConfig>?,
) {
    class Builder {
        internal var geometry: Geometry? = null
        private var visible: Boolean? = null
        private var variableAnchors: List<ViewAnnotationAnchorConfig>? = null

        fun visible(visible: Boolean?) = apply { this.visible = visible }
        fun variableAnchors(variableAnchors: List<ViewAnnotationAnchorConfig>?) = apply { this.variableAnchors = variableAnchors }
        fun build() = ViewAnnotationOptions(geometry, visible, variableAnchors)
    }
}
