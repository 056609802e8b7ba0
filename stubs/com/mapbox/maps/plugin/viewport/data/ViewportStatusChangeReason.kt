/*
 * Stand-in for Mapbox Maps SDK v11 `com.mapbox.maps.plugin.viewport.data.ViewportStatusChangeReason`
 * (a renderer, not served here): why the viewport status changed.
 */
package com.mapbox.maps.plugin.viewport.data

enum class ViewportStatusChangeReason { IDLE_REQUESTED, TRANSITION_STARTED, TRANSITION_SUCCEEDED, TRANSITION_FAILED, USER_INTERACTION }
