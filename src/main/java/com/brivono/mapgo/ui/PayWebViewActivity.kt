/*
 * Shows a payment web page for one combo, with JavaScript and DOM storage on and mixed content
 * blocked. The combo id comes in from the launch extras and is URL-encoded into the page query
 * together with the terminal and the channel. The page can call back into the app through a
 * PayBridge exposed as the JavaScript object Android.
 */
package com.brivono.mapgo.ui

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.viewbinding.ViewBinding
import app.binding.PayWebViewBinding
import app.pay.PayBridge
import app.pay.PayWebChromeClient
import app.pay.UrlOverrideClient
import app.util.ActivityRegistry
import com.brivono.mapgo.net.ApiConstants
import com.brivono.mapgo.net.UserApi
import analytics.EventTracker
import ui.base.BaseBindingActivity

class PayWebViewActivity : BaseBindingActivity<PayWebViewBinding>() {

    var comboId = ""
    
    /**
     * Back steps through the page's own history first and leaves the screen only when there is
     * none.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
    
    override fun createBinding(): ViewBinding {
        return PayWebViewBinding.inflate(layoutInflater)
    }

    override fun onExtrasReceived(args: Bundle?) {
        // A missing key or missing extras leaves comboId empty, and the empty value is still sent
        // as comboInfo.
        args?.let { comboId = it.getString("comboId", "") }
    }
    
    @SuppressLint("SetJavaScriptEnabled")
    override fun setupViews() {
        ActivityRegistry.showLoading(this)
        binding.ivBack.setOnClickListener { finish() }
        val settings: WebSettings = binding.webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        EventTracker.track("View_BuyH5", ActivityRegistry.commonParams(this), this)
        binding.webView.webChromeClient = PayWebChromeClient(0)
        binding.webView.webViewClient = UrlOverrideClient()
        val webView: WebView = binding.webView
        val js = PayBridge()
        js.activity = this
        js.accountApi = UserApi()
        // Registered before loadUrl because a JavaScript interface becomes visible only to pages
        // loaded after it is added.
        webView.addJavascriptInterface(js, "Android")
        binding.webView.loadUrl(
            "${ApiConstants.payUrl}?comboInfo=${Uri.encode(comboId)}&terminal=" +
                "android&channel=${ActivityRegistry.getChannel(this)}"
        )
    }
}
