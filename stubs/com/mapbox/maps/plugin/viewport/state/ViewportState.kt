/*
 * Stand-in for Mapbox Maps SDK v11 `com.mapbox.maps.plugin.viewport.state` (a renderer, not served
 * here): ViewportState and the follow-puck state, as plain markers.
 */
package com.mapbox.maps.plugin.viewport.state

interface ViewportState

class FollowPuckViewportState internal constructor() : ViewportState
