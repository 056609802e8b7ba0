/*
 * Turns map taps into a target selection on MainActivity according to AppContext.controlMode.
 * Joystick ignores taps, TwoPoint accepts them only while tvMove shows "Move", and every other
 * mode accepts them. Accepting stores targetPoint, turns off followCamera and calls
 * onPointSelected.
 */
package com.brivono.mapgo.mapboxutils

import app.countdown.AppContext
import app.countdown.ControlMode
import com.brivono.mapgo.MainActivity
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.gestures.OnMapClickListener

internal class MapClickListener(private val controller: MapRouteController) : OnMapClickListener {
    override fun onMapClick(point: Point): Boolean {
        (controller.session.activity as MainActivity).let { activity ->
            AppContext.controlMode.let { mode ->
                when (mode) {
                    ControlMode.Joystick -> run {}
                    ControlMode.TwoPoint -> {
                        // The check compares the label text itself, so any other label makes the
                        // tap a no-op in this mode.
                        if (activity.binding.tvMove.text == "Move") {
                            activity.apply {
                                this.targetPoint=point
                                followCamera = false
                                activity.onPointSelected(point)
                            }
                        }
                    }

                    else -> {
                        activity.apply {
                            this.targetPoint=point
                            followCamera = false
                            activity.onPointSelected(point)
                        }
                    }
                }
            }
        }
        // Returning true in every mode, Joystick included, marks the click as consumed, so later
        // click listeners are not notified.
        return true
    }
}
