/*
 * Stand-in for Mapbox Search's internal location observation settings (not served here): how long
 * the SDK waits for a location, null for its default.
 */
package com.mapbox.search.base.location

object LocationObservationProperties {
    @Volatile
    var locationObservationTimeout: Long? = null
}
