/*
 * Stand-in for Mapbox Maps SDK v11 `com.mapbox.maps.plugin.animation` (a renderer, not served here):
 * CameraAnimationsPlugin and MapAnimationOptions. easeTo and flyTo do not animate: the camera jumps
 * to the target when the animation's duration has passed (at once for duration 0). A new animation
 * cancels the running one, which then leaves the camera where it is.
 */
package com.mapbox.maps.plugin.animation

import android.os.Handler
import android.os.Looper
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapboxMap

class MapAnimationOptions private constructor(val duration: Long?) {
    class Builder {
        private var duration: Long? = null

        fun duration(duration: Long) = apply { this.duration = duration }
        fun build() = MapAnimationOptions(duration)
    }
}

class CameraAnimationsPlugin internal constructor(private val mapboxMap: MapboxMap) {
    private val handler = Handler(Looper.getMainLooper())
    private var running: Runnable? = null

    fun easeTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null) =
        animate(cameraOptions, animationOptions)

    fun flyTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null) =
        animate(cameraOptions, animationOptions)

    private fun animate(target: CameraOptions, options: MapAnimationOptions?) {
        running?.let { handler.removeCallbacks(it) }
        running = null
        val duration = options?.duration ?: DEFAULT_DURATION
        if (duration <= 0L) {
            mapboxMap.setCamera(target)
            return
        }
        val arrive = Runnable {
            running = null
            mapboxMap.setCamera(target)
        }
        running = arrive
        handler.postDelayed(arrive, duration)
    }

    private companion object {
        const val DEFAULT_DURATION = 300L
    }
}
