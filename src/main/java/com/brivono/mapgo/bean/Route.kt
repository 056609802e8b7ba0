/*
 * Models one route with its distance, duration, geometry string, legs, and weight with the
 * weight's name.
 */
package com.brivono.mapgo.bean

data class Route(
    val distance: Double,
    val duration: Double,
    val geometry: String,
    val legs: List<Leg>,
    val weight: Double,
    val weight_name: String
)
