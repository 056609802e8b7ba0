package com.brivono.mapgo

import androidx.lifecycle.Observer
import app.countdown.ControlMode
import floating.ServiceRegistry
import overlay.OverlayProvider

/**
 * Shows the joystick's floating window ("yaogan") while the map is in joystick mode, in the app
 * and over others, and hides it when that mode ends.
 */
class ControlModeObserver : Observer<ControlMode> {
    override fun onChanged(value: ControlMode) {
        val joystick = ServiceRegistry.find("yaogan") as OverlayProvider
        if (value == ControlMode.Joystick) joystick.show() else joystick.hide()
    }
}
