/*
 * Stand-in for Mapbox Maps SDK v11 `com.mapbox.maps.plugin.LocationPuck` and `LocationPuck2D` (a
 * renderer, not served here): the puck's images, kept as settings.
 */
package com.mapbox.maps.plugin

import com.mapbox.maps.ImageHolder

sealed class LocationPuck

data class LocationPuck2D(
    val topImage: ImageHolder? = null,
    val bearingImage: ImageHolder? = null,
    val shadowImage: ImageHolder? = null,
    val scaleExpression: String? = null,
    val opacity: Float = 1f,
) : LocationPuck()
