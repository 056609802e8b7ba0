/*
 * Stand-in for Mapbox Maps SDK v11 `com.mapbox.maps.viewannotation` (a renderer, not served here):
 * ViewAnnotationManager and the `geometry` builder extension. An annotation view is added to the
 * MapView as a child and laid out so that its anchor (the first of its variable anchors, else its
 * centre) sits on the pixel of its point under the current camera.
 */
package com.mapbox.maps.viewannotation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.ViewAnnotationAnchor
import com.mapbox.maps.ViewAnnotationOptions

fun ViewAnnotationOptions.Builder.geometry(geometry: Geometry): ViewAnnotationOptions.Builder = apply { this.geometry = geometry }

class ViewAnnotationManager internal constructor(private val mapView: MapView) {
    private val annotations = LinkedHashMap<View, ViewAnnotationOptions>()

    fun addViewAnnotation(resId: Int, options: ViewAnnotationOptions): View {
        val view = LayoutInflater.from(mapView.context).inflate(resId, mapView, false)
        addViewAnnotation(view, options)
        return view
    }

    fun addViewAnnotation(view: View, options: ViewAnnotationOptions) {
        annotations[view] = options
        options.visible?.let { view.visibility = if (it) View.VISIBLE else View.GONE }
        mapView.addView(view, view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    fun removeViewAnnotation(view: View): Boolean {
        if (annotations.remove(view) == null) return false
        mapView.removeView(view)
        return true
    }

    /** Lays each annotation view out at its point (called from MapView.onLayout). */
    internal fun placeViews() {
        for ((view, options) in annotations) {
            val point = options.geometry as? Point ?: continue
            val pixel = mapView.mapboxMap.pixelForCoordinate(point)
            val w = view.measuredWidth
            val h = view.measuredHeight
            val anchor = options.variableAnchors?.firstOrNull()?.anchor ?: ViewAnnotationAnchor.CENTER
            val left = pixel.x.toInt() - when (anchor) {
                ViewAnnotationAnchor.LEFT, ViewAnnotationAnchor.TOP_LEFT, ViewAnnotationAnchor.BOTTOM_LEFT -> 0
                ViewAnnotationAnchor.RIGHT, ViewAnnotationAnchor.TOP_RIGHT, ViewAnnotationAnchor.BOTTOM_RIGHT -> w
                else -> w / 2
            }
            val top = pixel.y.toInt() - when (anchor) {
                ViewAnnotationAnchor.TOP, ViewAnnotationAnchor.TOP_LEFT, ViewAnnotationAnchor.TOP_RIGHT -> 0
                ViewAnnotationAnchor.BOTTOM, ViewAnnotationAnchor.BOTTOM_LEFT, ViewAnnotationAnchor.BOTTOM_RIGHT -> h
                else -> h / 2
            }
            view.layout(left, top, left + w, top + h)
        }
    }
}
