/*
 * Yes/no confirmation: Yes runs yesCallback and then dismisses, while No only dismisses.
 */
package com.brivono.mapgo.pop

import android.content.Context
import android.widget.TextView
import com.brivono.mapgo.MainActivityAction
import com.brivono.mapgo.R
import com.lxj.xpopup.core.BasePopupView

class PopStop(context: Context, private val yesCallback: MainActivityAction) : BasePopupView(context) {
    override fun getInnerLayoutId(): Int {
        return R.layout.pop_stop_layout
    }

    /**
     * Returns the callback as a plain function, which compiles only because MainActivityAction is
     * assignable to () -> Any?.
     */
    fun getYesCallback(): () -> Any? {
        return yesCallback
    }

    override fun onCreate() {
        val tvYes = findViewById<TextView>(R.id.tvYes)
        val tvNo = findViewById<TextView>(R.id.tvNo)
        tvYes.setOnClickListener {
            yesCallback.invoke()
            dismiss()
        }
        tvNo.setOnClickListener {
            dismiss()
        }
    }
}
