package com.brivono.mapgo

import android.app.Activity
import app.countdown.AppContext
import app.countdown.ControlMode
import com.blankj.utilcode.util.Utils
import com.petterp.floatingx.FloatingX

/**
 * Shows the floating windows while the app is in the background and takes them off when it comes
 * back: "out" (Pause / Continue) while a route walk is under way, "yaogan" (the joystick) in
 * joystick mode, so they can be used over the game.
 */
class AppStatusListener : Utils.OnAppStatusChangedListener {
    override fun onForeground(activity: Activity?) {
        FloatingX.controlOrNull("out")?.hide()
        FloatingX.controlOrNull("yaogan")?.hide()
    }

    override fun onBackground(activity: Activity?) {
        if (AppContext.isMoveStarted && !AppContext.isRouteComplete) FloatingX.controlOrNull("out")?.show()
        if (AppContext.controlMode == ControlMode.Joystick) FloatingX.controlOrNull("yaogan")?.show()
    }
}
