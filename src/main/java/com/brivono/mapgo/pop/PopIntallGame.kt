/*
 * Install prompt that records a View_install_PG event with the common params when created. Its
 * install button opens url through an ACTION_VIEW intent, letting the system choose which app
 * handles the link. The dialog stays up after that tap, and the close icon dismisses it.
 */
package com.brivono.mapgo.pop

import analytics.EventTracker
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import app.util.ActivityRegistry
import com.brivono.mapgo.R
import com.lxj.xpopup.core.BasePopupView

class PopIntallGame(context: Context, val url: String) : BasePopupView(context) {
    override fun getInnerLayoutId(): Int {
        return R.layout.pop_install_game
    }

    override fun onCreate() {
        val common = ActivityRegistry.commonParams(context)
        EventTracker.track("View_install_PG", common, context)
        val ivClose = findViewById<ImageView>(R.id.ivClose)
        val tvUpdate = findViewById<TextView>(R.id.tvUpdate)

        ivClose.setOnClickListener {
            dismiss()
        }
        tvUpdate.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            context.startActivity(intent)
        }
    }
}
