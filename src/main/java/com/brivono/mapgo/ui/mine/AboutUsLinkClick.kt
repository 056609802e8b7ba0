/*
 * A zero-argument click callback for the about screen that opens one of two web pages, chosen by
 * flags, in whatever app can view it.
 */
package com.brivono.mapgo.ui.mine

import android.content.Context
import android.content.Intent
import android.net.Uri

class AboutUsLinkClick(private val activity: AboutUsActivity,
                       private val flags: Int) : () -> Unit {

    override operator fun invoke() {
        // flags 0 opens the first page, and every other value opens the second, not only 1.
        if (flags == 0) {
            openURL("https://docs.example/Service/EULA.html")
        } else {
            openURL("https://docs.example/PrivacyPolicy.html")
        }
    }

    // 仅在有应用能打开该链接时才跳转
    private fun openURL(url: String) {
        val context: Context = activity
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val list = context.packageManager.queryIntentActivities(intent, 0)
        if (list.isNotEmpty()) {
            context.startActivity(intent)
        }
    }
}
