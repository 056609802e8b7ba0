/*
 * Stand-in for Mapbox Maps SDK v11 `com.mapbox.maps.extension.style.light.generated` (a renderer,
 * not served here): FlatLight, its DSL receiver and the `flatLight` builder, keeping the values set.
 */
package com.mapbox.maps.extension.style.light.generated

import com.mapbox.maps.extension.style.layers.properties.generated.Anchor

interface FlatLightDslReceiver {
    fun anchor(anchor: Anchor = Anchor.VIEWPORT): FlatLight
    fun color(color: Int): FlatLight
    fun position(radialCoordinate: Double, azimuthalAngle: Double, polarAngle: Double): FlatLight
}

class FlatLight(val lightId: String) : FlatLightDslReceiver {
    var anchor: Anchor? = null
        private set
    var colorAsColorInt: Int? = null
        private set
    var position: List<Double>? = null
        private set

    override fun anchor(anchor: Anchor) = apply { this.anchor = anchor }
    override fun color(color: Int) = apply { colorAsColorInt = color }
    override fun position(radialCoordinate: Double, azimuthalAngle: Double, polarAngle: Double) =
        apply { position = listOf(radialCoordinate, azimuthalAngle, polarAngle) }
}

fun flatLight(id: String = "flat", block: FlatLightDslReceiver.() -> Unit): FlatLight = FlatLight(id).apply(block)
