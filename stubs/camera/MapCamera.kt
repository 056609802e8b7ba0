/*
 * Stand-in for the camera position app.util.LocationPermissions.onCameraMove receives: the point
 * the camera looks at, its zoom, bearing and tilt.
 */
package camera

class MapCamera(
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val zoom: Double,
    @JvmField val bearing: Double,
    @JvmField val tilt: Double
)
