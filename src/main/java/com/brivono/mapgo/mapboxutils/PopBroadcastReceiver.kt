package com.brivono.mapgo.mapboxutils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.brivono.mapgo.BroadcastSender

/**
 * The main screen's ear for its floating windows (sent by [BroadcastSender]): com.out.pop (the
 * route window's button) pauses or continues the walk; com.yaogan.pop (the joystick's centre)
 * plays or pauses the joystick, carrying whether it now shows the play icon; com.center.click (the
 * joystick's wheel) carries the direction, a compass bearing; com.close.pop leaves the joystick.
 */
class PopBroadcastReceiver(
    private val onOutPop: () -> Any?,
    private val onYaoganPop: (Any?) -> Any?,
    private val onClosePop: () -> Any?,
    private val onCenterClick: (Any?) -> Any?,
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            BroadcastSender.OUT_POP -> onOutPop()
            BroadcastSender.YAOGAN_POP -> onYaoganPop(intent.getBooleanExtra(BroadcastSender.EXTRA_PAUSED, true))
            BroadcastSender.CLOSE_POP -> onClosePop()
            BroadcastSender.CENTER_CLICK -> onCenterClick(intent.getFloatExtra(BroadcastSender.EXTRA_BEARING, 0f))
        }
    }
}
