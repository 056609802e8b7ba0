/*
 * Stand-in for Mapbox Maps' animation thread controller (a renderer, not served here): the
 * R8-outlined statics that the app's ViewRunnable calls run a task on the animation thread, which
 * is the main thread here: Ҍ at once when already there, Մ always posted.
 */
package com.mapbox.maps.threading

import android.os.Handler
import android.os.Looper

object AnimationThreadController {
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun Ҍ(task: () -> Any?) {
        if (Looper.myLooper() == Looper.getMainLooper()) task() else Մ(task)
    }

    @JvmStatic
    fun Մ(task: () -> Any?) {
        handler.post { task() }
    }
}
