package com.brivono.mapgo

import android.app.Activity
import com.blankj.utilcode.util.Utils
import com.petterp.floatingx.FloatingX
import route.RouteState

/**
 * Shows the route walk's floating window "out" (Pause / Continue) while the app is in the
 * background and a walk is under way (its timer running or paused), so it can be used over the
 * game, and takes it off when the app comes back.
 */
class AppStatusListener : Utils.OnAppStatusChangedListener {
    override fun onForeground(activity: Activity?) {
        FloatingX.controlOrNull("out")?.hide()
    }

    override fun onBackground(activity: Activity?) {
        if (RouteState.timer?.isActive == true) FloatingX.controlOrNull("out")?.show()
    }
}
