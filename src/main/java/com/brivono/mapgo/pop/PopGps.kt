/*
 * GPS prompt with one confirm button that runs callBack before dismissing, so the callback runs
 * while the dialog is still showing.
 */
package com.brivono.mapgo.pop

import android.content.Context
import android.widget.TextView
import com.brivono.mapgo.R
import com.brivono.mapgo.mapboxutils.MapActionLambda
import com.lxj.xpopup.core.BasePopupView

class PopGps(context: Context, private val callBack: MapActionLambda) : BasePopupView(context) {
    /**
     * Exposes callBack as a plain function, which compiles only because MapActionLambda is
     * assignable to () -> Any?.
     */
    fun getCallBack(): () -> Any? {
        return callBack
    }

    override fun getInnerLayoutId(): Int {
        return R.layout.pop_gps_layout
    }

    override fun onCreate() {
        val tvConfirmBtn = findViewById<TextView>(R.id.tv_confirm_btn)
        tvConfirmBtn.setOnClickListener {
            callBack.invoke()
            dismiss()
        }
    }
}
