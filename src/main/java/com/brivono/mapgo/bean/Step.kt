/*
 * Holds one route step's measures and geometry string, together with its maneuver and
 * intersections, all immutable.
 */
package com.brivono.mapgo.bean

data class Step (
    val distance: Double,
    val driving_side: String,
    val duration: Double,
    val geometry: String,
    val intersections: List<Intersection>,
    val maneuver: Maneuver,
    val mode: String,
    val name: String,
    val weight: Double
)
