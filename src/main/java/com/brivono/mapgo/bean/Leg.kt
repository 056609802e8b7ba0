package com.brivono.mapgo.bean

/** A Mapbox Directions route leg: from one waypoint to the next, as steps. */
data class Leg(
    val distance: Double,
    val duration: Double,
    val steps: List<Step>,
    val summary: String,
    val weight: Double
)
