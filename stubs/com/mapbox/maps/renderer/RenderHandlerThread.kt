/*
 * Stand-in for Mapbox Maps' render thread (a renderer, not served here): the R8-outlined static
 * postOnRenderThread that the app's ViewRunnable calls runs a task on the render thread; with no
 * renderer, the main thread stands for it.
 */
package com.mapbox.maps.renderer

import android.os.Handler
import android.os.Looper

object RenderHandlerThread {
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun postOnRenderThread(task: () -> Any?) {
        handler.post { task() }
    }
}
