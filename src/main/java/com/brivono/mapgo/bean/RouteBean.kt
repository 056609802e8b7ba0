/*
 * Holds a routing response: a status code, candidate routes, a uuid and the waypoints.
 */
package com.brivono.mapgo.bean

data class RouteBean(
    val code: String,
    val routes: List<Route>,
    val uuid: String,
    val waypoints: List<Waypoint>
)
