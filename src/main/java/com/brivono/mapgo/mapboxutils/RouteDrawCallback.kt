/*
 * Takes a list of route points, dismisses the popup held by ActivityRegistry and, when the list is
 * not empty, replaces the controller's stored points, draws the route as a line and fits the
 * camera to it unless drawing is skipped, then hands the points on to onRouteUpdated. The map work
 * goes through controller.mapView and controller.routeSource, with the layer bound to the source
 * id "route-source".
 */
package com.brivono.mapgo.mapboxutils

import android.graphics.Color
import com.mapbox.geojson.Feature
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.extension.style.layers.addLayerBelow
import com.mapbox.maps.extension.style.layers.generated.lineLayer
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.extension.style.sources.addGeoJSONSourceFeatures
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSource
import app.util.ActivityRegistry

/**
 * Used as a plain function value, so the caller passes its points to invoke.
 */
class RouteDrawCallback(
    private val controller: MapRouteController,
    private val skipRouteDraw: Boolean,
    private val onRouteUpdated: (List<Point>) -> Unit
) : (List<Point>) -> Unit {

    override fun invoke(routePoints: List<Point>) {
        // The popup is dismissed before the empty check, so even an empty list closes it.
        val popup = ActivityRegistry.currentPopup
        popup?.dismiss()

        // An empty list keeps the previous points and never reaches onRouteUpdated.
        if (routePoints.isNotEmpty()) {
            // Clearing first means the stored list ends up as exactly the new points, in their
            // order, not the old ones with the new added.
            controller.routePoints.clear()
            controller.routePoints.addAll(routePoints)

            // With skipRouteDraw set, the points are still stored and onRouteUpdated still runs;
            // only the drawing and the camera move are left out.
            if (!skipRouteDraw) {
                if (routePoints.isNotEmpty()) {
                    val lineString = LineString.fromLngLats(routePoints)
                    val feature = Feature.fromGeometry(lineString)

                    // 添加路线的 GeoJsonSource 和 LineLayer
                    controller.mapView.mapboxMap.style?.let { style ->
                        // 添加 GeoJsonSource 到样式中
                        style.addSource(controller.routeSource)
                        // 创建 LineLayer 并关联该 GeoJsonSource
                        val lineLayer = lineLayer(
                            layerId = "route-layer",
                            sourceId = "route-source"
                        ) {
                            lineColor(Color.parseColor("#0895F9"))
                            lineWidth(8.0)
                            lineCap(LineCap.ROUND)
                            lineJoin(LineJoin.ROUND)
                        }

                        // 将 LineLayer 添加到地图样式中
                        style.addLayerBelow(lineLayer, "road-label")
                        // If nothing is found under "route-source", or the source is not a
                        // GeoJsonSource, this cast throws instead of returning null.
                        val geoJsonSource = style.getSource("route-source") as GeoJsonSource
                        geoJsonSource.addGeoJSONSourceFeatures(listOf(feature))
                    }

                    // 计算所有点的边界并适应相机视图
                    val boundingPolygon = LineString.fromLngLats(routePoints)
                    // The insets are top 150, left 150, bottom 200, right 150, so the fitted route
                    // keeps more room at the bottom; bearing 0 keeps north up, and a null pitch is
                    // passed. This runs even when the style was null and nothing was drawn.
                    val cameraOptions = controller.mapView.mapboxMap.cameraForGeometry(
                        boundingPolygon,
                        EdgeInsets(150.0, 150.0, 200.0, 150.0),
                        0.0,
                        null
                    )
                    controller.mapView.mapboxMap.setCamera(cameraOptions)
                }
            }
            // 调用回调函数
            onRouteUpdated(routePoints)
        }
    }
}
