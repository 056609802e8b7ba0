/*
 * Stand-in for Mapbox Maps' animation thread controller (a renderer, not served here): the
 * R8-outlined statics that the app's ViewRunnable calls run a task on the animation thread, which
 * is the main thread here: runOnAnimationThread at once when already there, postOnAnimationThread
 * always posted.
 */
package com.mapbox.maps.threading

import android.os.Handler
import android.os.Looper

object AnimationThreadController {
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun runOnAnimationThread(task: () -> Any?) {
        if (Looper.myLooper() == Looper.getMainLooper()) task() else postOnAnimationThread(task)
    }

    @JvmStatic
    fun postOnAnimationThread(task: () -> Any?) {
        handler.post { task() }
    }
}
