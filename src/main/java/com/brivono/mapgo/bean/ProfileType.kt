package com.brivono.mapgo.bean

/** How a route is travelled: the Mapbox Directions profiles walking, cycling and driving-traffic. */
enum class ProfileType {
    WALKING,
    CYCLING,
    DRIVING_TRAFFIC
}
