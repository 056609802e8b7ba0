/*
 * Finishes map setup once the style has loaded. It adds the route source and a rounded blue line
 * layer placed below road-label, turns off 3D objects in the basemap import and applies flat
 * lighting. It then stores the view and point annotation managers on the controller, redraws the
 * marker for any known lastPoint and registers the map click listener. Only after all of that does
 * it run onReady.
 */
package com.brivono.mapgo.mapboxutils

import android.graphics.Color
import com.brivono.mapgo.LightConfigLambda
import com.mapbox.bindgen.Value
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.addLayerBelow
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.extension.style.light.generated.flatLight
import com.mapbox.maps.extension.style.light.setLight
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.gestures.gestures

class RouteLayerStyleLoaded(
    @JvmField val source: GeoJsonSource,
    @JvmField val mapController: MapRouteController,
    @JvmField val onReady: MapActionLambda,
) : Style.OnStyleLoaded {
    override fun onStyleLoaded(style: Style) {
        style.addSource(source)
        // The line layer reads from the source id route-source, so the added source must carry
        // that id for the route to draw.
        style.addLayerBelow(
            LineLayer("route-layer", "route-source").lineColor(Color.parseColor("#0895F9")).lineWidth(8.0)
                .lineCap(LineCap.ROUND).lineJoin(LineJoin.ROUND),
            "road-label"
        )
        style.setStyleImportConfigProperty("basemap", "show3dObjects", Value.valueOf(false))
        style.setLight(flatLight(block = LightConfigLambda(1)))
        val map = mapController.mapView
        val annotations = map.annotations
        mapController.viewAnnotationManager = map.viewAnnotationManager
        mapController.pointAnnotationManager = annotations.createPointAnnotationManager(AnnotationConfig(layerId = "layer-id"))
        // When there is no lastPoint yet, no marker is drawn here.
        mapController.lastPoint?.let { location ->
            mapController.updateCurrentPointMarker(location)
        }
        map.gestures.addOnMapClickListener(MapClickListener(mapController))
        onReady()
    }
}
