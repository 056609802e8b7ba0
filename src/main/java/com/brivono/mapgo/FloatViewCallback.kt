package com.brivono.mapgo

import android.content.Context
import android.view.View
import com.brivono.mapgo.view.SteeringWheelView
import com.petterp.floatingx.listener.IFxViewLifecycle
import com.petterp.floatingx.view.FxViewHolder

/**
 * Wires a floating window's controls to the main screen once its view is made ([kind] 0: the route
 * window "out", whose status icon pauses and continues the walk; 1: the joystick window "yaogan",
 * whose wheel steers and whose centre plays and pauses).
 */
class FloatViewCallback(private val context: Context, private val kind: Int) : IFxViewLifecycle {
    override fun initView(holder: FxViewHolder) {
        val sender = BroadcastSender(context)
        when (kind) {
            0 -> holder.getView<View>(R.id.ivStatus).setOnClickListener { sender.outClick() }
            else -> {
                val wheel = holder.getView<SteeringWheelView>(R.id.yaoGanView)
                wheel.callback = sender
                wheel.setOnCenterIconClick { paused -> sender.playPause(paused) }
            }
        }
    }
}
