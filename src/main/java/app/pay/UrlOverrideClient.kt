/*
 * Keeps navigation in the same WebView by loading each requested URL there and reporting it as
 * handled.
 */
package app.pay

import android.webkit.WebView
import android.webkit.WebViewClient

internal class UrlOverrideClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        view.loadUrl(url)
        return true
    }
}
