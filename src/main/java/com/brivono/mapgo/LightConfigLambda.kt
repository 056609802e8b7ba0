package com.brivono.mapgo

import com.mapbox.maps.extension.style.light.generated.FlatLightDslReceiver

/** The map style's light, set up as [MapCallback] case [index] does (1: the flat light). */
class LightConfigLambda(val index: Int) : (FlatLightDslReceiver) -> Unit {
    override fun invoke(receiver: FlatLightDslReceiver) {
        MapCallback(index).invoke(receiver)
    }
}
