/*
 * Stand-in for Mapbox Maps SDK v11 `com.mapbox.maps.plugin.viewport.transition.ViewportTransition`
 * (a renderer, not served here): a plain marker; transitions complete at once.
 */
package com.mapbox.maps.plugin.viewport.transition

interface ViewportTransition
