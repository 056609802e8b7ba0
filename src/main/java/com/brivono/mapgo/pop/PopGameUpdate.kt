/*
 * Prompts the user to update custom games. On creation it records a View_update_PG event with the
 * common params, then shows versionName inside a fixed message. The update button calls the
 * supplied opener without dismissing. The close icon dismisses and is hidden when showClose is
 * false.
 */
package com.brivono.mapgo.pop

import analytics.EventTracker
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.ActivityRegistry
import com.brivono.mapgo.R
import com.brivono.mapgo.net.PkgLinkOpener
import com.lxj.xpopup.core.BasePopupView

class PopGameUpdate(context: Context, val versionName: String, private val showClose: Boolean, private val update: PkgLinkOpener) : BasePopupView(context) {
    override fun getInnerLayoutId(): Int {
        return R.layout.pop_game_update_layout
    }

    /**
     * Exposes the opener as a plain function, which compiles only because PkgLinkOpener is
     * assignable to () -> Any?.
     */
    fun getUpdate(): () -> Any? {
        return update
    }

    override fun onCreate() {
        val common = ActivityRegistry.commonParams(context)
        EventTracker.track("View_update_PG", common, context)
        val tvUpdate = findViewById<TextView>(R.id.tvUpdate)
        val tvVersionInfo = findViewById<TextView>(R.id.tvVersionInfo)
        val ivClose = findViewById<ImageView>(R.id.ivClose)
        ivClose.setOnClickListener {
            dismiss()
        }

        // For versionName "2.1" the second line reads " versions- V2.1", after the embedded line
        // break.
        tvVersionInfo.text = "Custom games have new \n versions- V$versionName"

        tvUpdate.setOnClickListener {
            update()
        }
        ivClose.visibility = if (showClose) View.VISIBLE else View.GONE
    }
}
