/*
 * Immutable named point with a distance and a list of coordinates.
 */
package com.brivono.mapgo.bean

/**
 * Nothing checks how many values location holds.
 */
data class Waypoint(
    val distance: Double,
    val location: List<Double>,
    val name: String
)
