/*
 * Loading popup whose content is the pop_loading layout with its progress bar, looked up by id
 * when the popup is created.
 */
package com.brivono.mapgo.pop

import android.content.Context
import android.widget.ProgressBar
import com.brivono.mapgo.R
import com.lxj.xpopup.core.BasePopupView

class PopLoading(context: Context) : BasePopupView(context) {
    override fun getInnerLayoutId(): Int {
        return R.layout.pop_loading
    }

    override fun onCreate() {
        val progressBar = findViewById<ProgressBar>(R.id.progress)
    }
}
