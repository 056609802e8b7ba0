/*
 * Permission prompt whose mode depends on the message text. If the message contains "location
 * permissions", OK reads "Open setting" and a cancel button appears. Otherwise OK reads "Allow
 * Permissions" and cancel is hidden. OK runs callBack when it is non-null and then dismisses.
 */
package com.brivono.mapgo.pop

import android.content.Context
import android.widget.TextView
import androidx.core.view.isVisible
import com.brivono.mapgo.R
import com.lxj.xpopup.core.BasePopupView

class PopPermission(context: Context, private val message: String, val callBack: (() -> Any?)?) : BasePopupView(context) {
    override fun getInnerLayoutId(): Int {
        return R.layout.pop_permission_layout
    }

    override fun onCreate() {
        val title = findViewById<TextView>(R.id.title)
        val tvOk = findViewById<TextView>(R.id.tvOk)
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        title.text = message
        tvOk.setOnClickListener {
            callBack?.invoke()
            dismiss()
        }
        tvCancel.setOnClickListener {
            dismiss()
        }
        // The match is case-sensitive, so a message with "Location permissions" takes the else
        // branch.
        if (message.contains("location permissions")) {
            tvOk.text = "Open setting"
            tvCancel.isVisible = true
        } else {
            tvOk.text = "Allow Permissions"
            tvCancel.isVisible = false
        }
    }
}
