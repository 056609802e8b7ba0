/*
 * Stand-in for Mapbox Maps SDK v11 `com.mapbox.maps.extension.style.light.setLight` (a renderer, not
 * served here): the style keeps the light it is given.
 */
package com.mapbox.maps.extension.style.light

import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.light.generated.FlatLight

fun Style.setLight(light: FlatLight) {
    this.light = light
}
