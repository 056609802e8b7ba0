/*
 * Stand-in for Mapbox Maps SDK v11 `com.mapbox.maps.plugin.animation` (a renderer, not served here):
 * CameraAnimationsPlugin and MapAnimationOptions. easeTo and flyTo do not animate: the camera jumps
 * to the target when the animation's duration has passed (at once for duration 0), through an
 * Android animator that also drives the listener the code passes. A new animation cancels the
 * running one, which then leaves the camera where it is.
 */
package com.mapbox.maps.plugin.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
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
    private var running: Animator? = null

    fun easeTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null, animatorListener: Animator.AnimatorListener? = null) =
        animate(cameraOptions, animationOptions, animatorListener)

    fun flyTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null, animatorListener: Animator.AnimatorListener? = null) =
        animate(cameraOptions, animationOptions, animatorListener)

    private fun animate(target: CameraOptions, options: MapAnimationOptions?, listener: Animator.AnimatorListener?) {
        running?.cancel()
        val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(options?.duration ?: DEFAULT_DURATION)
        if (animator.duration <= 0L) {
            running = null
            listener?.onAnimationStart(animator)
            mapboxMap.setCamera(target)
            listener?.onAnimationEnd(animator)
            return
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            private var cancelled = false

            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                if (running === animation) running = null
                if (!cancelled) mapboxMap.setCamera(target)
            }
        })
        listener?.let { animator.addListener(it) }
        running = animator
        animator.start()
    }

    private companion object {
        const val DEFAULT_DURATION = 300L
    }
}
