package com.brivono.mapgo.bean

/**
 * A Mapbox Directions intersection of a step: its location (lng, lat), the bearings of its roads,
 * which may be entered, and the indexes of the road come in by and gone out by.
 */
data class Intersection(
    val location: List<Double>,
    val bearings: List<Int>,
    val entry: List<Boolean>,
    val `in`: Int?,
    val out: Int?
)
