package com.brivono.mapgo.bean

/** A point the location was set to: coordinates, altitude, and its name and address when known. */
data class LocationBean(
    val longitude: Double,
    val latitude: Double,
    val altitude: Double,
    val name: String,
    val address: String,
)
