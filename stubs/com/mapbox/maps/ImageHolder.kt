/*
 * Stand-in for Mapbox Maps SDK v11 `com.mapbox.maps.ImageHolder` (a renderer, not served here): an
 * image given by a drawable resource id.
 */
package com.mapbox.maps

class ImageHolder private constructor(val drawableId: Int?) {
    companion object {
        @JvmStatic
        fun from(drawableId: Int) = ImageHolder(drawableId)
    }
}
