/*
 * Runs one of three callbacks, chosen by handlerType and always returning Unit, from three untyped
 * arguments. Type 0 reads the arguments as a route step (point, distance, finished flag). It moves
 * the activity's location to the point with teleportTo or transmitTo, depending on
 * AppContext.cdMode, then refreshes the distance label and travel time and shows the point. On
 * finish it also clears the map, logs an event, shows a success popup and stops navigation. Type 1
 * passes a Throwable to a LocationTaskLambda, and any other type runs a DeferredTask. A mismatched
 * handlerInstance or argument throws ClassCastException at its cast.
 */
package com.brivono.mapgo.mapboxutils

import app.countdown.AppContext
import com.brivono.mapgo.LocationTaskLambda
import com.brivono.mapgo.MainActivity
import com.mapbox.geojson.Point
import analytics.EventTracker
import tasks.DeferredTask
import app.ui.PopupHelper
import app.util.ActivityRegistry

internal class MapActionHandler(
    private val handlerType: Int,
    private val handlerInstance: Any?
) : Function3<Any, Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        // handlerType is fixed at construction, so a given instance always takes the same branch
        // for every call.
        return when (handlerType) {
            0 -> {
                val point = p1 as Point
                val distance = p2 as Double
                val finished = p3 as Boolean
                (handlerInstance as MapRouteController).also { controller ->
                    (controller.session.activity as MainActivity).let { activity ->
                        if (AppContext.cdMode) {
                            activity.teleportTo(point)
                            activity.trackTeleportMode()
                        } else {
                            activity.transmitTo(point)
                        }
                    }

                    (controller.session.activity as MainActivity).let { activity ->
                        activity.binding.tvDes.text =
                            " (${PopupHelper.formatDistance(distance, false)})"

                        activity.routeDistance = distance
                        activity.updateTravelTime()

                        controller.showPointAt(point)

                        if (finished) {
                            activity.handleSwipeCard()
                            // mapController is nullable, so annotation clearing is silently
                            // skipped when it is null.
                            activity.mapController?.clearAnnotations()

                            val params = ActivityRegistry.commonParams(activity)
                            if (AppContext.cdMode) {
                                // The tag follows the same cdMode flag that chose teleportTo over
                                // transmitTo above.
                                params["Scene_mode"] = "pogo"
                            } else {
                                params["Scene_mode"] = "social"
                            }
                            EventTracker.track("TwoS_Mode", params, activity)
                            PopupHelper.showSuccess(activity, activity, "Route completed")

                            controller.stopNavigation()
                        }
                    }
                }
                Unit
            }

            1 -> {
                (handlerInstance as LocationTaskLambda).invoke(p1 as Throwable)
                Unit
            }

            else -> {
                (handlerInstance as DeferredTask).run()
                Unit
            }
        }
    }

}
