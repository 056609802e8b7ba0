package com.brivono.mapgo

import androidx.lifecycle.Observer
import app.countdown.ControlMode
import floating.ServiceRegistry
import overlay.OverlayProvider

/**
 * Shows and hides the floating windows as the map's control mode changes: the joystick window
 * ("yaogan") stands in joystick mode only; the route walk's window ("out") goes when route mode
 * ends (the walk shows it when it starts moving).
 */
class ControlModeObserver : Observer<ControlMode> {
    override fun onChanged(value: ControlMode) {
        val joystick = ServiceRegistry.find("yaogan") as OverlayProvider
        if (value == ControlMode.Joystick) joystick.show() else joystick.hide()
        if (value != ControlMode.TwoPoint) (ServiceRegistry.find("out") as OverlayProvider).hide()
    }
}
