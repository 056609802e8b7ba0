/*
 * Stand-in for Mapbox Maps SDK v11 `com.mapbox.maps.plugin.scalebar.ScaleBarPlugin` (a renderer, not
 * served here): its settings only; nothing is drawn.
 */
package com.mapbox.maps.plugin.scalebar

class ScaleBarPlugin internal constructor() {
    var enabled = true
}
