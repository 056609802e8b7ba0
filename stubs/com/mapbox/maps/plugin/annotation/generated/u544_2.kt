// Stand-in for a compiler-made helper class that the app's files call under this generated name
// (an outlined arithmetic helper, not a public Mapbox class). Only the call ColorUtils makes:
// Մ(a, b, f, c) = (a - b) * f + c, the linear blend of two channel values.
package com.mapbox.maps.plugin.annotation.generated

object u544_2 {
    @JvmStatic
    fun Մ(a: Float, b: Float, f: Float, c: Float): Float = (a - b) * f + c
}
