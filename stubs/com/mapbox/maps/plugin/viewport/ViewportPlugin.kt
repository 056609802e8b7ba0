/*
 * Stand-in for Mapbox Maps SDK v11 `com.mapbox.maps.plugin.viewport` (a renderer, not served here):
 * the viewport plugin with its status and status observers, transitionTo, the follow-puck state and
 * the immediate transition, and the `MapView.viewport` extension. A transition completes at once;
 * the states do not move the camera (the stand-in draws no puck).
 */
package com.mapbox.maps.plugin.viewport

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.viewport.data.ViewportStatusChangeReason
import com.mapbox.maps.plugin.viewport.state.FollowPuckViewportState
import com.mapbox.maps.plugin.viewport.state.ViewportState
import com.mapbox.maps.plugin.viewport.transition.ViewportTransition
import java.util.concurrent.CopyOnWriteArraySet

sealed class ViewportStatus {
    object Idle : ViewportStatus()
    data class State(val state: ViewportState) : ViewportStatus()
    data class Transition(val transition: ViewportTransition, val toState: ViewportState) : ViewportStatus()
}

fun interface ViewportStatusObserver {
    fun onViewportStatusChanged(from: ViewportStatus, to: ViewportStatus, reason: ViewportStatusChangeReason)
}

class ViewportPlugin internal constructor() {
    var status: ViewportStatus = ViewportStatus.Idle
        private set
    private val statusObservers = CopyOnWriteArraySet<ViewportStatusObserver>()

    fun addStatusObserver(viewportStatusObserver: ViewportStatusObserver) {
        statusObservers.add(viewportStatusObserver)
    }

    fun removeStatusObserver(viewportStatusObserver: ViewportStatusObserver) {
        statusObservers.remove(viewportStatusObserver)
    }

    fun makeFollowPuckViewportState() = FollowPuckViewportState()

    fun makeImmediateViewportTransition(): ViewportTransition = object : ViewportTransition {}

    fun transitionTo(targetState: ViewportState, transition: ViewportTransition = makeImmediateViewportTransition()) {
        setStatus(ViewportStatus.Transition(transition, targetState), ViewportStatusChangeReason.TRANSITION_STARTED)
        setStatus(ViewportStatus.State(targetState), ViewportStatusChangeReason.TRANSITION_SUCCEEDED)
    }

    private fun setStatus(to: ViewportStatus, reason: ViewportStatusChangeReason) {
        val from = status
        status = to
        statusObservers.forEach { it.onViewportStatusChanged(from, to, reason) }
    }
}

val MapView.viewport: ViewportPlugin
    get() = getPlugin("MAPBOX_VIEWPORT_PLUGIN_ID")!!
