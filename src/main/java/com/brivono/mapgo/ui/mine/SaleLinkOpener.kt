/*
 * Works as a no-argument callback that opens one of two fixed web pages from the sale screen: type
 * 0 opens the licence agreement page, and any other type opens the privacy policy page.
 */
package com.brivono.mapgo.ui.mine

import android.content.Intent
import android.net.Uri

class SaleLinkOpener(private val activity: SaleActivity, private val type: Int) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                val url = "https://res.vendor.example/Service/EULA.html"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                val packageManager = activity.packageManager
                // The view intent starts only if queryIntentActivities finds at least one handler,
                // so on a device with no app to view the page the call does nothing instead of
                // throwing ActivityNotFoundException.
                val apps = packageManager.queryIntentActivities(intent, 0)
                if (apps.isNotEmpty()) {
                    activity.startActivity(intent)
                }
            }
            else -> {
                val url = "https://res.vendor.example/PrivacyPolicy.html"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

                val packageManager = activity.packageManager

                val apps = packageManager.queryIntentActivities(intent, 0)
                if (apps.isNotEmpty()) {
                    activity.startActivity(intent)
                }
            }
        }
    }

}
