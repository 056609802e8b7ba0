/*
 * Stand-in for Mapbox Directions (a server, not reachable here), one route of BackendServer:
 * GET /directions/v5/mapbox/{profile}/{coordinates} with coordinates "lng,lat;lng,lat[;...]". It
 * answers with a route it computes from the request: each leg is the straight line between two
 * waypoints, cut into steps of about 50 m (at most 100 a leg) plus the arrival; geometries as asked
 * (`polyline` precision 5 by default, `polyline6`, `geojson`), distances with Turf, durations from
 * the profile's speed (walking 1.4 m/s, cycling 4.2 m/s, driving and driving-traffic 11 m/s). The
 * JSON has the shape of the Directions API: code, routes (distance, duration, weight, geometry, legs
 * with steps), waypoints, uuid. An unknown profile or unreadable coordinates get the API's errors.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.geojson.utils.PolylineUtils
import com.mapbox.turf.TurfMeasurement
import java.util.UUID
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Registers the Directions route on the server; unlike Mapbox Directions, the handler never reads
 * the access_token query parameter, so a request without a token still gets a route instead of a
 * 401 error.
 */
internal fun addDirectionsRoutes(server: BackendServer) {
    server.route("GET", "/directions/v5/mapbox/{profile}/{coordinates}") { directions(it) }
}

private const val STEP_METERS = 50.0
private const val MAX_STEPS_PER_LEG = 100

/** Speed (m/s), weight name and travel mode of each profile. */
private val profiles = mapOf(
    "walking" to Triple(1.4, "pedestrian", "walking"),
    "cycling" to Triple(4.2, "cyclability", "cycling"),
    "driving" to Triple(11.0, "auto", "driving"),
    "driving-traffic" to Triple(11.0, "auto", "driving"),
)

private fun directions(request: BackendServer.Request): BackendServer.Response {
    // driving-traffic uses the same fixed 11 m/s as driving, while Mapbox adjusts driving-traffic
    // durations for live traffic.
    val (speed, weightName, mode) = profiles[request.pathParams["profile"]]
        ?: return error(404, "ProfileNotFound", "Profile not found")
    val waypoints = request.pathParams.getValue("coordinates").removeSuffix(".json").split(';').map { pair ->
        val lngLat = pair.split(',').mapNotNull { it.trim().toDoubleOrNull() }
        if (lngLat.size != 2 || lngLat[0] !in -180.0..180.0 || lngLat[1] !in -90.0..90.0) {
            return error(422, "InvalidInput", "Coordinate is invalid: $pair")
        }
        Point.fromLngLat(lngLat[0], lngLat[1])
    }
    if (waypoints.size < 2) return error(422, "InvalidInput", "At least two coordinates are needed")
    val geometries = request.query["geometries"] ?: "polyline"
    if (geometries !in setOf("polyline", "polyline6", "geojson")) return error(422, "InvalidInput", "Unknown geometries: $geometries")
    val withSteps = request.query["steps"] == "true"

    fun geometry(points: List<Point>): JsonElement = when (geometries) {
        "geojson" -> JsonParser.parseString(LineString.fromLngLats(points).toJson())
        "polyline6" -> JsonPrimitive(PolylineUtils.encode(points, 6))
        else -> JsonPrimitive(PolylineUtils.encode(points, 5))
    }

    val routeLine = ArrayList<Point>()
    val legs = JsonArray()
    var routeDistance = 0.0
    for (i in 0 until waypoints.size - 1) {
        val from = waypoints[i]
        val to = waypoints[i + 1]
        val length = TurfMeasurement.distance(from, to, "meters")
        val pieces = ceil(length / STEP_METERS).toInt().coerceIn(1, MAX_STEPS_PER_LEG)
        val line = (0..pieces).map { k ->
            when (k) {
                0 -> from
                pieces -> to
                else -> TurfMeasurement.along(listOf(from, to), length * k / pieces, "meters")
            }
        }
        val bearing = (TurfMeasurement.bearing(from, to) + 360.0) % 360.0
        val steps = JsonArray()
        if (withSteps) {
            for (k in 0 until pieces) {
                val stepLength = TurfMeasurement.distance(line[k], line[k + 1], "meters")
                steps.add(step(line[k], listOf(line[k], line[k + 1]), stepLength, stepLength / speed, bearing, if (k == 0) "depart" else "continue", mode, ::geometry))
            }
            steps.add(step(to, listOf(to, to), 0.0, 0.0, bearing, "arrive", mode, ::geometry))
        }
        legs.add(JsonObject().apply {
            addProperty("distance", length)
            addProperty("duration", length / speed)
            addProperty("weight", length / speed)
            addProperty("summary", "")
            add("steps", steps)
        })
        routeLine.addAll(if (routeLine.isEmpty()) line else line.drop(1))
        routeDistance += length
    }

    val route = JsonObject().apply {
        addProperty("distance", routeDistance)
        addProperty("duration", routeDistance / speed)
        addProperty("weight", routeDistance / speed)
        addProperty("weight_name", weightName)
        // Any overview value other than false returns every point of the line, while Mapbox
        // simplifies the overview geometry by default.
        if (request.query["overview"] != "false") add("geometry", geometry(routeLine))
        add("legs", legs)
    }
    val body = JsonObject().apply {
        addProperty("code", "Ok")
        add("routes", JsonArray().apply { add(route) })
        add("waypoints", JsonArray().apply {
            waypoints.forEach { point ->
                add(JsonObject().apply {
                    // Mapbox snaps each waypoint to the nearest road and reports that distance and
                    // the road name; here the point is returned as given, with distance 0 and an
                    // empty name.
                    addProperty("distance", 0.0)
                    addProperty("name", "")
                    add("location", location(point))
                })
            }
        })
        addProperty("uuid", UUID.randomUUID().toString())
    }
    return BackendServer.Response(200, body.toString())
}

private fun step(
    at: Point,
    points: List<Point>,
    distance: Double,
    duration: Double,
    bearing: Double,
    type: String,
    mode: String,
    geometry: (List<Point>) -> JsonElement,
): JsonObject {
    val heading = bearing.roundToInt() % 360
    val instruction = when (type) {
        "depart" -> "Head " + listOf("north", "northeast", "east", "southeast", "south", "southwest", "west", "northwest")[((bearing + 22.5) / 45).toInt() % 8]
        "arrive" -> "You have arrived at your destination"
        else -> "Continue straight"
    }
    return JsonObject().apply {
        addProperty("distance", distance)
        addProperty("duration", duration)
        addProperty("weight", duration)
        addProperty("name", "")
        addProperty("mode", mode)
        // Always right, while Mapbox reports left for roads in countries that drive on the left.
        addProperty("driving_side", "right")
        add("geometry", geometry(points))
        add("maneuver", JsonObject().apply {
            addProperty("type", type)
            addProperty("modifier", "straight")
            addProperty("instruction", instruction)
            addProperty("bearing_before", if (type == "depart") 0 else heading)
            addProperty("bearing_after", if (type == "arrive") 0 else heading)
            add("location", location(at))
        })
        add("intersections", JsonArray().apply {
            add(JsonObject().apply {
                add("location", location(at))
                add("bearings", JsonArray().apply { add(if (type == "arrive") (heading + 180) % 360 else heading) })
                add("entry", JsonArray().apply { add(true) })
                addProperty(if (type == "arrive") "in" else "out", 0)
            })
        })
    }
}

private fun location(point: Point) = JsonArray().apply {
    add(point.longitude())
    add(point.latitude())
}

private fun error(status: Int, code: String, message: String) = BackendServer.Response(
    status,
    JsonObject().apply {
        addProperty("code", code)
        addProperty("message", message)
    }.toString()
)
