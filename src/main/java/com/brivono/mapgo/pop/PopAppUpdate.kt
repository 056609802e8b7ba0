/*
 * Shows an app update prompt with versionInfo as its text. Tapping update invokes the supplied
 * opener and leaves the dialog open, while the close icon dismisses it. That icon is hidden when
 * showClose is false.
 */
package com.brivono.mapgo.pop

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brivono.mapgo.R
import com.brivono.mapgo.net.PkgLinkOpener
import com.lxj.xpopup.core.BasePopupView

class PopAppUpdate(context: Context, val versionInfo: String, private val showClose: Boolean, private val update: PkgLinkOpener) : BasePopupView(context) {
    override fun getInnerLayoutId(): Int {
        return R.layout.pop_app_update_layout
    }

    /**
     * Hands back the stored opener typed as a plain function; this compiles only because
     * PkgLinkOpener is assignable to () -> Any?.
     */
    fun getUpdate(): () -> Any? {
        return update
    }

    override fun onCreate() {
        val tvUpdate = findViewById<TextView>(R.id.tvUpdate)
        val tvVersionInfo = findViewById<TextView>(R.id.tvVersionInfo)
        val ivClose = findViewById<ImageView>(R.id.ivClose)
        tvVersionInfo.text = versionInfo
        // Lets long version text scroll inside the TextView instead of being clipped at its
        // height.
        tvVersionInfo.movementMethod = ScrollingMovementMethod()

        tvUpdate.setOnClickListener {
            update()
        }
        ivClose.setOnClickListener {
            dismiss()
        }
        ivClose.visibility = if (showClose) View.VISIBLE else View.GONE
    }
}
