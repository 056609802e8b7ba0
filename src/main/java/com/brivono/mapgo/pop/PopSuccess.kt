/*
 * Success notice that shows message, or "Teleport Completed" when message is empty. A message made
 * only of spaces is not empty, so it is shown as given.
 */
package com.brivono.mapgo.pop

import android.content.Context
import android.widget.TextView
import com.brivono.mapgo.R
import com.lxj.xpopup.core.BasePopupView

class PopSuccess(context: Context, val message: String) : BasePopupView(context) {
    override fun getInnerLayoutId(): Int {
        return R.layout.pop_success_layout
    }

    override fun onCreate() {
        val tvMessage = findViewById<TextView>(R.id.tvMessage)
        if (message.isEmpty()) {
            tvMessage.text = "Teleport Completed"
        } else {
            tvMessage.text = message
        }
    }
}
