package com.google.android.material.search

import android.view.MotionEvent
import android.view.View
import com.brivono.mapgo.mapboxutils.MapActionLambda
import com.brivono.mapgo.view.SteeringWheelView
import kotlin.math.atan2

/**
 * The joystick wheel's touch handler: a touch on the ring turns the wheel's arrow to it and reports
 * the direction (a compass bearing: up is north) to the wheel's sender; a tap on the centre icon
 * switches between play and pause and tells the wheel's centre listener.
 */
class FocusChangeListener(private val kind: Int, private val wheel: SteeringWheelView) : View.OnTouchListener {
    private var downOnCentre = false

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val onCentre = wheel.iconBounds.contains(event.x, event.y)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downOnCentre = onCentre
                if (!onCentre) point(event)
            }
            MotionEvent.ACTION_MOVE -> if (!downOnCentre) point(event)
            MotionEvent.ACTION_UP -> if (downOnCentre && onCentre) {
                wheel.showPlayIcon = !wheel.showPlayIcon
                wheel.invalidate()
                MapActionLambda(3, wheel).invoke()
                v.performClick()
            }
        }
        return true
    }

    private fun point(event: MotionEvent) {
        val angle = Math.toDegrees(atan2((event.y - wheel.centerY).toDouble(), (event.x - wheel.centerX).toDouble())).toFloat()
        wheel.angle = angle
        wheel.invalidate()
        // The arrow's angle runs clockwise from the right; a bearing runs clockwise from up.
        wheel.callback?.direction(((angle + 90f) % 360f + 360f) % 360f)
    }
}
