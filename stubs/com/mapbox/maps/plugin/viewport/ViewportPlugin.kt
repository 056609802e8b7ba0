/*
 * Stand-in for Mapbox Maps SDK v11 `com.mapbox.maps.plugin.viewport` (a renderer, not served here):
 * the viewport plugin with its status, transitionTo, the follow-puck state and the immediate
 * transition, and the `MapView.viewport` extension; the status and status observer types the SDK
 * copies hand on. A transition completes at once; the states do not move the camera (the stand-in
 * draws no puck).
 */
package com.mapbox.maps.plugin.viewport

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.viewport.data.ViewportStatusChangeReason
import com.mapbox.maps.plugin.viewport.state.FollowPuckViewportState
import com.mapbox.maps.plugin.viewport.state.ViewportState
import com.mapbox.maps.plugin.viewport.transition.ViewportTransition

sealed class ViewportStatus {
    object Idle : ViewportStatus()
    data class State(val state: ViewportState) : ViewportStatus()
}

fun interface ViewportStatusObserver {
    fun onViewportStatusChanged(from: ViewportStatus, to: ViewportStatus, reason: ViewportStatusChangeReason)
}

class ViewportPlugin internal constructor() {
    var status: ViewportStatus = ViewportStatus.Idle
        private set

    fun makeFollowPuckViewportState() = FollowPuckViewportState()

    fun makeImmediateViewportTransition(): ViewportTransition = object : ViewportTransition {}

    /** The transition completes at once: the viewport is then in [targetState]. */
    fun transitionTo(targetState: ViewportState, transition: ViewportTransition = makeImmediateViewportTransition()) {
        status = ViewportStatus.State(targetState)
    }
}

val MapView.viewport: ViewportPlugin
    get() = getPlugin("MAPBOX_VIEWPORT_PLUGIN_ID")!!
