/*
 * Draws routes and pins on a Mapbox map view, keeping one marker each for the searched point, the
 * route start and the destination, and deleting the old one before creating its replacement.
 * requestRoute can redraw the start and destination pins, builds a profile and "lng,lat;lng,lat"
 * coordinates, and hands a RoutePlanner to NetworkLauncher. Its result either draws the route
 * through RouteDrawCallback or goes straight to the caller. stopNavigation removes the pins, the
 * route layer and the source, stops the shared timer and sets the floating overlay icon. The
 * companion moves the camera and searches places, turning autocomplete suggestions into
 * SearchResultBeans through MapCallbackAdapter. Markers appear only once pointAnnotationManager is
 * assigned.
 */
package com.brivono.mapgo.mapboxutils

import app.util.ActivityRegistry
import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.util.Log
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import app.countdown.AppContext
import com.brivono.mapgo.MainActivity
import com.brivono.mapgo.R
import com.brivono.mapgo.bean.ProfileType
import com.brivono.mapgo.bean.SearchResultBean
import com.brivono.mapgo.net.RoutePlanner
import com.brivono.mapgo.view.CountdownTimer
import com.mapbox.common.location.DeviceLocationProvider
import com.mapbox.common.location.LocationService
import com.mapbox.common.location.LocationServiceFactory
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.plugin.animation.CameraAnimationsPlugin
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.viewannotation.ViewAnnotationManager
import com.mapbox.search.autocomplete.PlaceAutocomplete
import com.mapbox.search.autocomplete.PlaceAutocompleteOptions
import com.mapbox.search.autocomplete.PlaceAutocompleteSuggestion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.NetworkLauncher
import com.petterp.floatingx.listener.control.IFxAppControl
import com.petterp.floatingx.FloatingX
import route.RouteState
import session.SessionScope

class MapRouteController(
    /** 地图 View。 */
    val mapView: MapView,
    /** 宿主 Activity（用于注册与加载图标资源）。 */
    val hostActivity: MainActivity,
    /** 用于发起路线请求的 Activity。 */
    val activity: MainActivity,
    val session: SessionScope
) {

    /**
     * lateinit, and read only in clearAnnotations when overlayView is set, so it must be assigned
     * before then or access throws.
     */
    lateinit var viewAnnotationManager: ViewAnnotationManager
    var overlayView: View? = null
    private var routeDistance: Double = 0.0

    /**
     * Every create and delete goes through safe calls, so while this is null no marker is drawn
     * and the marker fields become null.
     */
    var pointAnnotationManager: PointAnnotationManager? = null

    /**
     * Start pin from requestRoute, kept apart from pointMarker so each can be replaced alone.
     */
    private var currentPointMarker: PointAnnotation? = null

    var locationProvider: DeviceLocationProvider? = null

    /**  搜索出来的点的Marker指针 */
    var pointMarker: PointAnnotation? = null
        /**
         * Only updateCurrentPointMarker replaces it.
         */
        private set
    var routeTracker: CountdownTimer? = null

    /**
     * Destination pin from requestRoute, removed again by clearAnnotations.
     */
    private var destinationMarker: PointAnnotation? = null

    lateinit var newLocationObserver: LocationUpdateObserver

    var lastPoint: Point? = null

    var receiver: PopBroadcastReceiver? = null

    val locationService: LocationService = LocationServiceFactory.getOrCreate()

    /**
     * This controller's own flag, starting true; stopNavigation clears AppContext.isNavigating,
     * not this one.
     */
    var isNavigating = true

    val routePoints = ArrayList<Point>()

    val debounceMillis = 1000L
    private var defaultZoom = 1.0
    /**
     * One autocomplete client shared by searchPlaces and resolveSuggestions.
     */
    val placeAutocomplete = PlaceAutocomplete.create()

    /** 当前绘制中的路由折线 Source。 */
    val routeSource = GeoJsonSource.Builder("route-source").build()

    /**
     * Deletes the old marker only while the manager still lists it, so one already removed is not
     * deleted again.
     */
    fun updateCurrentPointMarker(currentPoint: Point) {
        // clear old markers
        pointMarker?.let { oldMarker ->
            if (pointAnnotationManager?.annotations?.contains(oldMarker) == true) {
                pointAnnotationManager?.delete(oldMarker)
            }
        }
        val currentPointOptions = PointAnnotationOptions()
            .withPoint(currentPoint)

        // The icon is decoded again on every call.
        val iconBitmap = BitmapFactory.decodeResource(
            hostActivity.resources,
            R.mipmap.icon_no_jiao_default
        )
        val designatedMarkerOptions = currentPointOptions
            .withIconImage(iconBitmap)
            .withIconAnchor(IconAnchor.CENTER)
        // Anchored at its centre, unlike the start and destination pins, which sit on their bottom
        // edge.
        pointMarker = pointAnnotationManager?.create(designatedMarkerOptions)
    }

    fun stopNavigation() {
        clearAnnotations()
        // When the map has no style, removing the layer and source is skipped.
        mapView.mapboxMap.style?.let { style ->
            style.removeStyleLayer("route-layer")
            style.removeStyleSource("route-source")
        }
        // The next route is drawn on an empty line.
        routeSource.featureCollection(FeatureCollection.fromFeatures(emptyList()))
        // The flag is cleared before it is read below, so the overlay gets the pause icon here.
        AppContext.isNavigating = false
        // The cast throws if nothing registered under "out" is an IFxAppControl.
        val overlayItem = (FloatingX.control("out") as IFxAppControl).getPlatformProvider().getManagerView()
        overlayItem?.viewHolder?.let { holder ->
            if (AppContext.isNavigating) {
                holder.setImageResource(R.id.ivStatus, R.mipmap.p_icon_ing)
            } else {
                holder.setImageResource(R.id.ivStatus, R.mipmap.p_icon_pause)
            }
        }
        // Stops the shared route timer if one exists.
        RouteState.timer?.stop()
        AppContext.isNavigating = false
    }


    /**
     * When isRequest is false, the start and destination pins are redrawn and a successful result
     * draws the route; when true, the pins are left alone and the result goes
     * only to routeCallback. Errors are only logged, and routeCallback is never called for them.
     */
    @SuppressLint("MissingPermission")
    fun requestRoute(
        startPoint: Point,
        destination: Point,
        isRequest: Boolean,
        profileType: ProfileType,
        routeCallback: ((List<Point>) -> Any?)?
    ) {
        // Shows loading before any pin or request work.
        ActivityRegistry.showLoading(hostActivity)
        // Pins are redrawn only for a route that will be drawn; a request run keeps the current
        // pins.
        if (!isRequest) {
            // 起点 起点的Marker
            currentPointMarker?.let { oldMarker ->
                if (pointAnnotationManager?.annotations?.contains(oldMarker) == true) {
                    pointAnnotationManager?.delete(oldMarker)
                }
            }
            var pointAnnotationOptions = PointAnnotationOptions()
                .withPoint(startPoint)

            // 设置自定义图标
            val iconBitmap = BitmapFactory.decodeResource(
                hostActivity.resources,
                R.mipmap.icon_current_point
            )
            // The BOTTOM anchor puts the icon's lower edge on the start coordinate.
            pointAnnotationOptions = pointAnnotationOptions
                .withIconImage(iconBitmap)
                .withIconAnchor(IconAnchor.BOTTOM)

            currentPointMarker = pointAnnotationManager?.create(pointAnnotationOptions)

            // 终点Marker
            destinationMarker?.let { oldMarker ->
                if (pointAnnotationManager?.annotations?.contains(oldMarker) == true) {
                    pointAnnotationManager?.delete(oldMarker)
                }
            }
            var markerOptions = PointAnnotationOptions()
                .withPoint(destination)
            // 设置自定义图标
            val designatedMarkerOptions = BitmapFactory.decodeResource(
                (mapView.resources),
                R.mipmap.icon_read_marker
            )

            markerOptions = markerOptions
                .withIconImage(designatedMarkerOptions)
                .withIconAnchor(IconAnchor.BOTTOM)

            destinationMarker = pointAnnotationManager?.create(markerOptions)

        }

        // An error is only logged, and a null result with no error does nothing, so routeCallback
        // then never runs.
        val back: (result: List<Point>?, error: Throwable?) -> Unit = { result, error ->
            if (error != null) {
                Log.d("实际值", "onLaunchComplete: $error")
            } else if (result != null) {
                if (!isRequest) {
                    // Draws the route and forwards the points through a wrapper, so a null
                    // routeCallback is allowed.
                    RouteDrawCallback(this, false) { points -> routeCallback?.invoke(points) }(result)
                    ActivityRegistry.findActivity<MainActivity>()
                        ?.refBottomSheetDialog(runningState = true)
                } else {
                    routeCallback?.invoke(result)
                    ActivityRegistry.findActivity<MainActivity>()
                        ?.refBottomSheetDialog(runningState = true)
                }
            }
        }
        // Used as an expression, so a new ProfileType without a branch here stops compiling.
        val profile = when (profileType) {
            ProfileType.DRIVING_TRAFFIC -> "driving-traffic"
            ProfileType.WALKING -> "walking"
            ProfileType.CYCLING -> "cycling"
        }
        // Longitude comes before latitude, and a semicolon splits the two points: start (116.4,
        // 39.9) and destination (121.5, 31.2) give "116.4,39.9;121.5,31.2".
        val coordinates = "${startPoint.longitude()},${startPoint.latitude()};" +
                "${destination.longitude()},${destination.latitude()}"
        // activity launches the request, while hostActivity goes into the planner.
        NetworkLauncher.launch(
            activity,
            RoutePlanner(profile, coordinates, hostActivity, startPoint, destination, back)
        )
    }

    /** 将相机移到给定经纬度，并更新当前点 Marker。 */
    fun moveCameraTo(lng: Double, lat: Double) {
        // Jumps at once to zoom 15.5 with no tilt, unlike showPointAt, which flies over 1500 ms
        // and keeps the zoom.
        val point = Point.fromLngLat(lng, lat)
        updateCurrentPointMarker(point)
        mapView.mapboxMap.setCamera(
            CameraOptions.Builder()
                .center(point)
                .zoom(15.5)
                .pitch(0.0)
                .build()
        )
    }

    /** 清理画布上的覆盖层与自定义标记。 */
    fun clearAnnotations() {
        // Clears only the overlay view and the start and destination pins; pointMarker and the
        // route line stay.
        overlayView?.let { view ->
            viewAnnotationManager.removeViewAnnotation(view)
        }
        currentPointMarker?.let { oldMarker ->
            if (pointAnnotationManager?.annotations?.contains(oldMarker) == true) {
                pointAnnotationManager?.delete(oldMarker)
            }
        }
        destinationMarker?.let { oldMarker ->
            if (pointAnnotationManager?.annotations?.contains(oldMarker) == true) {
                pointAnnotationManager?.delete(oldMarker)
            }
        }
    }

    /** The joystick's own timer: one step each [debounceMillis] while the joystick plays. */
    var joystickTimer: CountdownTimer? = null

    /** The joystick's direction, a compass bearing in degrees (0 north, clockwise). */
    var joystickBearing = 0.0

    /** The joystick's speed in metres a second. */
    var joystickSpeed = 1.0

    /** Marks [point] as the current point and flies the camera there. */
    fun showPointAt(point: Point?) {
        // A null point does nothing.
        point?.let { showPointAt(this, it) }
    }

    /** Looks [query] up by name near the camera; the found places go to [callback]. */
    fun searchPlaces(lifecycleScope: LifecycleCoroutineScope, query: String?, callback: (List<SearchResultBean>) -> Unit) {
        // A null query becomes empty, and searchPlaces answers that with an empty list and sends
        // no request.
        searchPlaces(this, lifecycleScope, query.orEmpty(), callback)
    }

    /** Resolves each suggestion to its place; the places go to [onComplete]. */
    suspend fun resolveSuggestions(suggestions: List<PlaceAutocompleteSuggestion>, onComplete: (List<SearchResultBean>) -> Unit) {
        resolveSuggestions(this, suggestions, onComplete)
    }

    companion object {
        /**
         * 将地图相机移动至指定坐标。
         *
         * @param mapView 目标地图 View。
         * @param point 目标点。
         * @param durationMs 飞行动画时长（毫秒）。为 0 或没有相机插件时执行即时跳转。
         */
        fun moveCamera(mapView: MapView, point: Point?, durationMs: Int) {
            // Looked up by its plugin id string; when it is absent, the move below falls back to
            // an instant jump.
            val cameraPlugin = mapView.getPlugin<CameraAnimationsPlugin>("MAPBOX_CAMERA_PLUGIN_ID")
            if (durationMs == 0 || cameraPlugin == null) {
                // Only the centre is set, so zoom, pitch and bearing keep their current values.
                mapView.mapboxMap.setCamera(CameraOptions.Builder().center(point).build())
            } else {
                val cameraOptions = CameraOptions.Builder()
                    .center(point)
                    .build()
                cameraPlugin.flyTo(
                    cameraOptions,
                    MapAnimationOptions.Builder().duration(durationMs.toLong()).build()
                )
            }
        }

        /**  基于输入文本请求 Mapbox Place Autocomplete，并在回调中回传建议列表。 */
        fun searchPlaces(
            holder: MapRouteController,
            lifecycleScope: LifecycleCoroutineScope,
            query: String,
            callback: (List<SearchResultBean>) -> Unit
        ) {
            // Runs on the main dispatcher, and an empty query returns an empty list without a
            // request.
            lifecycleScope.launch(Dispatchers.Main) {
                if (query.isEmpty()) {
                    callback.invoke(emptyList())
                } else {
                    // Ranks results near the camera centre, not the device location.
                    val currentPoint = holder.mapView.mapboxMap.cameraState.center
                    holder.placeAutocomplete.suggestions(
                        query = query,
                        proximity = currentPoint,
                        options = PlaceAutocompleteOptions(limit = 10)
                    ).value?.let { suggestions ->
                        resolveSuggestions(holder, suggestions, callback)
                    }
                }
            }
        }

        private suspend fun resolveSuggestions(
            holder: MapRouteController,
            suggestions: List<PlaceAutocompleteSuggestion>,
            onComplete: (List<SearchResultBean>) -> Unit
        ) {
            // A variant-0 MapCallbackAdapter adds one SearchResultBean per resolved suggestion to
            // this list, in suggestion order.
            val results = ArrayList<SearchResultBean>()
            suggestions.forEach { suggestion ->
                val name = suggestion.name
                // Failed selections are ignored, so the list can be shorter than the suggestions.
                holder.placeAutocomplete.select(suggestion)
                    .onValue(MapCallbackAdapter(results, 0, name))
                    .onError {
                    }
            }
            // Called once, after every select has returned.
            onComplete.invoke(results)
        }

        /** Show a point in the map and move the camera to it.
         *
         *
         * @param holder 目标地图容器持有者。
         * @param point 目标坐标点。
         */
        fun showPointAt(
            holder: MapRouteController,
            point: Point,
        ) {
            // Puts the marker first, then flies the camera there over 1500 ms.
            holder.updateCurrentPointMarker(point)
            moveCamera(holder.mapView, point, 1500)
        }
    }
}
