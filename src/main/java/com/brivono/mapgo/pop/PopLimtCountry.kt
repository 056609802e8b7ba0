/*
 * Region-limit notice whose OK button runs callBack and then dismisses. The callback's return
 * value is ignored, so any no-argument function fits.
 */
package com.brivono.mapgo.pop

import android.content.Context
import android.widget.TextView
import com.brivono.mapgo.R
import com.lxj.xpopup.core.BasePopupView

class PopLimtCountry(context: Context, val callBack: () -> Any?) : BasePopupView(context) {
    override fun getInnerLayoutId(): Int {
        return R.layout.pop_limit_country_layout
    }

    override fun onCreate() {
        val tvOk = findViewById<TextView>(R.id.tvOk)
        tvOk.setOnClickListener {
            callBack.invoke()
            dismiss()
        }
    }
}
