/*
 * Stand-in for Mapbox Maps SDK v11 `com.mapbox.maps.MapboxMap` (a renderer, not served here): the
 * map of a MapView. It loads a style by name only (fetches nothing; the Style comes back on the main
 * thread, posted), keeps the camera, and turns map points into screen pixels and back with Web
 * Mercator: 512-pixel tiles at zoom 0, density-independent pixels times the display density, the
 * camera centre at the middle of the view, the bearing turning the map; pitch is kept but not drawn.
 */
package com.mapbox.maps

import android.os.Handler
import android.os.Looper
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.Point
import com.mapbox.turf.TurfMeasurement
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sinh

class MapboxMap internal constructor(private val mapView: MapView) {
    var cameraState = CameraState(Point.fromLngLat(0.0, 0.0), EdgeInsets(0.0, 0.0, 0.0, 0.0), 0.0, 0.0, 0.0)
        private set

    /** The loaded style, or null while none has loaded. */
    var style: Style? = null
        private set

    private val mainHandler = Handler(Looper.getMainLooper())

    fun loadStyle(style: String, onStyleLoaded: Style.OnStyleLoaded? = null) {
        mainHandler.post {
            val loaded = Style(style)
            this.style = loaded
            onStyleLoaded?.onStyleLoaded(loaded)
        }
    }

    fun setCamera(cameraOptions: CameraOptions) {
        val old = cameraState
        val center = cameraOptions.center ?: old.center
        cameraState = CameraState(
            Point.fromLngLat(center.longitude(), center.latitude().coerceIn(-MAX_LATITUDE, MAX_LATITUDE)),
            cameraOptions.padding ?: old.padding,
            (cameraOptions.zoom ?: old.zoom).coerceIn(MIN_ZOOM, MAX_ZOOM),
            cameraOptions.bearing ?: old.bearing,
            (cameraOptions.pitch ?: old.pitch).coerceIn(0.0, MAX_PITCH),
        )
        mapView.onCameraChanged()
    }

    /** The camera that shows the whole geometry inside the view less the padding (pixels). */
    fun cameraForGeometry(
        geometry: Geometry,
        geometryPadding: EdgeInsets = EdgeInsets(0.0, 0.0, 0.0, 0.0),
        bearing: Double? = null,
        pitch: Double? = null,
    ): CameraOptions {
        val (west, south, east, north) = TurfMeasurement.bbox(geometry).toList()
        val (x1, y1) = project(west, north, TILE_SIZE)
        val (x2, y2) = project(east, south, TILE_SIZE)
        val density = density()
        val width = (mapView.width - geometryPadding.left - geometryPadding.right) / density
        val height = (mapView.height - geometryPadding.top - geometryPadding.bottom) / density
        var zoom = cameraState.zoom
        if (width > 0 && height > 0 && (x2 > x1 || y2 > y1)) {
            zoom = log2(min(width / (x2 - x1), height / (y2 - y1))).coerceIn(MIN_ZOOM, MAX_ZOOM)
        }
        // The geometry's middle goes to the middle of the padded area.
        val scale = Math.pow(2.0, zoom) * density
        val x = (x1 + x2) / 2 - (geometryPadding.left - geometryPadding.right) / 2 / scale
        val y = (y1 + y2) / 2 - (geometryPadding.top - geometryPadding.bottom) / 2 / scale
        return CameraOptions.Builder()
            .center(unproject(x, y, TILE_SIZE))
            .zoom(zoom)
            .bearing(bearing ?: cameraState.bearing)
            .pitch(pitch ?: cameraState.pitch)
            .build()
    }

    fun pixelForCoordinate(coordinate: Point): ScreenCoordinate {
        val camera = cameraState
        val world = worldSize(camera.zoom)
        val (cx, cy) = project(camera.center.longitude(), camera.center.latitude(), world)
        val (px, py) = project(coordinate.longitude(), coordinate.latitude(), world)
        var dx = px - cx
        if (dx > world / 2) dx -= world else if (dx < -world / 2) dx += world
        val dy = py - cy
        val angle = -Math.toRadians(camera.bearing)
        val density = density()
        return ScreenCoordinate(
            mapView.width / 2.0 + (dx * cos(angle) - dy * sin(angle)) * density,
            mapView.height / 2.0 + (dx * sin(angle) + dy * cos(angle)) * density,
        )
    }

    fun coordinateForPixel(pixel: ScreenCoordinate): Point {
        val camera = cameraState
        val world = worldSize(camera.zoom)
        val density = density()
        val sx = (pixel.x - mapView.width / 2.0) / density
        val sy = (pixel.y - mapView.height / 2.0) / density
        val angle = Math.toRadians(camera.bearing)
        val (cx, cy) = project(camera.center.longitude(), camera.center.latitude(), world)
        val x = cx + sx * cos(angle) - sy * sin(angle)
        val y = (cy + sx * sin(angle) + sy * cos(angle)).coerceIn(0.0, world)
        return unproject(x.mod(world), y, world)
    }

    private fun density() = mapView.resources.displayMetrics.density.toDouble()

    private companion object {
        const val TILE_SIZE = 512.0
        const val MIN_ZOOM = 0.0
        const val MAX_ZOOM = 22.0
        const val MAX_PITCH = 85.0
        const val MAX_LATITUDE = 85.051128779806604

        fun worldSize(zoom: Double) = TILE_SIZE * Math.pow(2.0, zoom)

        fun project(lng: Double, lat: Double, world: Double): Pair<Double, Double> {
            val sinLat = sin(Math.toRadians(lat.coerceIn(-MAX_LATITUDE, MAX_LATITUDE)))
            return Pair(
                (lng + 180.0) / 360.0 * world,
                (0.5 - ln((1 + sinLat) / (1 - sinLat)) / (4 * PI)) * world,
            )
        }

        fun unproject(x: Double, y: Double, world: Double): Point = Point.fromLngLat(
            x / world * 360.0 - 180.0,
            Math.toDegrees(atan(sinh(PI - 2 * PI * y / world))),
        )
    }
}
