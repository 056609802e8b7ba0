package com.brivono.mapgo

import android.content.Context
import android.content.Intent
import com.petterp.floatingx.listener.IFxViewLifecycle
import com.petterp.floatingx.view.FxViewHolder

/**
 * Binds a floating window's view when it is made. 0, the "out" window: its status icon sends
 * "com.out.pop", which the main screen takes as its Pause / Continue button. 1, the "yaogan"
 * window: its joystick view sends its own broadcasts, so there is nothing to bind.
 */
class FloatViewCallback(private val context: Context, private val index: Int) : IFxViewLifecycle {
    override fun initView(holder: FxViewHolder) {
        if (index == 0) {
            holder.setOnClickListener(R.id.ivStatus) {
                context.sendBroadcast(Intent("com.out.pop").setPackage(context.packageName))
            }
        }
    }
}
