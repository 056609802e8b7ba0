package com.brivono.mapgo

import androidx.lifecycle.Observer
import app.countdown.ControlMode
import com.petterp.floatingx.FloatingX
import com.petterp.floatingx.listener.control.IFxAppControl

/**
 * Shows the joystick's floating window ("yaogan") while the map is in joystick mode, in the app
 * and over others, and hides it when that mode ends.
 */
class ControlModeObserver : Observer<ControlMode> {
    override fun onChanged(value: ControlMode) {
        val joystick = FloatingX.control("yaogan") as IFxAppControl
        if (value == ControlMode.Joystick) joystick.show() else joystick.hide()
    }
}
