/*
 * Bottom sheet that loads the payment page into a WebView with JavaScript and DOM storage enabled
 * and a MapGoJsBridge exposed to page scripts. onCreate shows a loading indicator through
 * ActivityRegistry first. It then wires the close icon, settings, bridge and chrome client, and
 * calls loadUrl last so every setting is in place when the page starts.
 */
package com.brivono.mapgo.pop

import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import app.pay.PayWebChromeClient
import app.util.ActivityRegistry
import com.brivono.mapgo.R
import com.brivono.mapgo.net.ApiConstants
import com.lxj.xpopup.core.BottomPopupView
import tips.MapGoJsBridge

class PopBuyPlay protected constructor() : BottomPopupView(null) {

    fun getComboId(): String? {
        return null
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_buy_play_layout
    }

    override fun onCreate() {
        val context = context
        ActivityRegistry.showLoading(context)

        val ivClose = findViewById<ImageView>(R.id.ivClose)
        val webView = findViewById<WebView>(R.id.webView)

        ivClose.setOnClickListener {
            dismiss()
        }
        
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.setDomStorageEnabled(true)
        // Content requested over http is refused when the page itself is served over https.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        
        // Page scripts reach the bridge as the global Android object; it must be added before
        // loadUrl to be present on the first page load.
        webView.addJavascriptInterface(MapGoJsBridge(), "Android",)
        
        webView.webChromeClient = PayWebChromeClient(1)

        // The query string carries the combo id and a fixed terminal value of Android.
        webView.loadUrl(ApiConstants.payUrl + "?comboInfo=" + getComboId() + "&terminal=Android")
    }
}
