/*
 * A single function class whose index, fixed at construction, picks one of several small lambdas,
 * so one type can stand in for many callbacks. Depending on the index it shows a toast, configures
 * a flat light, filters map events by layer type, reports nullness, or returns Unit.
 */
package com.brivono.mapgo

import base.MapEventBase
import com.blankj.utilcode.util.ToastUtils
import com.mapbox.maps.extension.style.layers.properties.generated.Anchor
import com.mapbox.maps.extension.style.light.generated.FlatLightDslReceiver
import com.drake.net.request.BodyRequest
import events.SecondaryMapEvent
import layers.RouteLayer
import layers.RouteLayerSub
import app.util.ActivityRegistry

class MapCallback(val index: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (index) {
        // Only a non-null true dismisses the current popup and shows the toast; null and false do
        // nothing.
        0   -> { val isFar = p1 as Boolean?; if (isFar != null && isFar) { ActivityRegistry.currentPopup?.dismiss(); ToastUtils.showShort("The distance is too far to plan a route") }; Unit }
        1   -> { val receiver = p1 as FlatLightDslReceiver; receiver.anchor(Anchor.MAP); receiver.color(-256); receiver.position(10.0, 40.0, 50.0); Unit }
        2   -> (p1 as BodyRequest?).let { Unit }
        3   -> (p1 as SecondaryMapEvent?).let { Unit }
        // The argument can never have the expected type here
        4   -> { if (p1 == null) throw NullPointerException("it"); throw ClassCastException() }
        5   -> p1 == null
        // Indexes 6 and above return the event only when it is a RouteLayer, or a RouteLayerSub
        // for the default, and null otherwise.
        6   -> (p1 as MapEventBase?).let { if (it is RouteLayer) it else null }
        else -> (p1 as MapEventBase?).let { if (it is RouteLayerSub) it else null }
    }
}
