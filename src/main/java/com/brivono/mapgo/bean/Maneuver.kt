/*
 * Holds one routing maneuver with its bearings before and after, instruction text and coordinate
 * location.
 */
package com.brivono.mapgo.bean

data class Maneuver(
    val bearing_after: Int,
    val bearing_before: Int,
    val instruction: String,
    val location: List<Double>,
    val modifier: String,
    val type: String
)
