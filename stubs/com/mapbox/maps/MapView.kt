/*
 * Stand-in for Mapbox Maps SDK v11 `com.mapbox.maps.MapView` (a renderer, not served here): a plain
 * FrameLayout that draws a plain background and fetches nothing, constructible from a layout. It
 * holds its MapboxMap (style, camera), the view annotations (child views placed at their points
 * through the camera) and the plugins the app reaches with getPlugin or the extension properties.
 * A tap (touch down and up in place, or performClick at the last tap or the middle) becomes the map
 * point under it and goes to the gestures plugin's map-click listeners.
 */
package com.mapbox.maps

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.mapbox.maps.plugin.animation.CameraAnimationsPlugin
import com.mapbox.maps.plugin.annotation.AnnotationPlugin
import com.mapbox.maps.plugin.attribution.AttributionPlugin
import com.mapbox.maps.plugin.gestures.GesturesPlugin
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin
import com.mapbox.maps.plugin.scalebar.ScaleBarPlugin
import com.mapbox.maps.plugin.viewport.ViewportPlugin
import com.mapbox.maps.viewannotation.ViewAnnotationManager
import kotlin.math.abs

open class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    @get:JvmName("mapboxMap")
    val mapboxMap = MapboxMap(this)

    val viewAnnotationManager = ViewAnnotationManager(this)

    private val plugins: Map<String, Any> = mapOf(
        "MAPBOX_CAMERA_PLUGIN_ID" to CameraAnimationsPlugin(mapboxMap),
        "MAPBOX_GESTURES_PLUGIN_ID" to GesturesPlugin(),
        "MAPBOX_ANNOTATION_PLUGIN_ID" to AnnotationPlugin(),
        "MAPBOX_LOCATION_COMPONENT_PLUGIN_ID" to LocationComponentPlugin(),
        "MAPBOX_VIEWPORT_PLUGIN_ID" to ViewportPlugin(),
        "MAPBOX_ATTRIBUTION_PLUGIN_ID" to AttributionPlugin(),
        "MAPBOX_SCALEBAR_PLUGIN_ID" to ScaleBarPlugin(),
    )

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var tap: ScreenCoordinate? = null

    init {
        setBackgroundColor(Color.rgb(0xE8, 0xE4, 0xD8))
        isClickable = true
    }

    @Deprecated("Use mapboxMap", ReplaceWith("mapboxMap"))
    fun getMapboxMap(): MapboxMap = mapboxMap

    @Suppress("UNCHECKED_CAST")
    fun <T> getPlugin(id: String): T? = plugins[id] as T?

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_UP -> if (abs(event.x - downX) <= touchSlop && abs(event.y - downY) <= touchSlop) {
                tap = ScreenCoordinate(event.x.toDouble(), event.y.toDouble())
                performClick()
            }
        }
        return true
    }

    override fun performClick(): Boolean {
        super.performClick()
        val pixel = tap ?: ScreenCoordinate(width / 2.0, height / 2.0)
        tap = null
        getPlugin<GesturesPlugin>("MAPBOX_GESTURES_PLUGIN_ID")!!.onMapClick(mapboxMap.coordinateForPixel(pixel))
        return true
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        viewAnnotationManager.placeViews()
    }

    internal fun onCameraChanged() {
        requestLayout()
    }
}
