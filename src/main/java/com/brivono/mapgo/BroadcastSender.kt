package com.brivono.mapgo

import android.content.Context
import android.content.Intent

/**
 * Sends what the floating windows' controls do to the main screen, which hears it with
 * [com.brivono.mapgo.mapboxutils.PopBroadcastReceiver]; the broadcasts stay inside the app.
 */
class BroadcastSender(private val context: Context) {

    /** The route window's button: pause or continue the walk. */
    fun outClick() = send(Intent(OUT_POP))

    /** The joystick's centre was tapped; [paused]: it now shows the play icon. */
    fun playPause(paused: Boolean) = send(Intent(YAOGAN_POP).putExtra(EXTRA_PAUSED, paused))

    /** The joystick's wheel points to [bearing]: degrees clockwise from north (up). */
    fun direction(bearing: Float) = send(Intent(CENTER_CLICK).putExtra(EXTRA_BEARING, bearing))

    private fun send(intent: Intent) {
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent)
    }

    companion object {
        const val OUT_POP = "com.out.pop"
        const val YAOGAN_POP = "com.yaogan.pop"
        const val CLOSE_POP = "com.close.pop"
        const val CENTER_CLICK = "com.center.click"
        const val EXTRA_PAUSED = "paused"
        const val EXTRA_BEARING = "bearing"
    }
}
