/*
 * Stand-in for Mapbox Maps SDK v11 `com.mapbox.maps.plugin.attribution.AttributionPlugin` (a
 * renderer, not served here): its settings only; nothing is drawn.
 */
package com.mapbox.maps.plugin.attribution

class AttributionPlugin internal constructor() {
    var enabled = true
}
