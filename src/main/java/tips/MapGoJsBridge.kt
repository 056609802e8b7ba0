/*
 * Exposes loginMapGo and buySuccess to WebView page script; the @JavascriptInterface annotation is
 * what makes them callable.
 */
package tips

import android.webkit.JavascriptInterface

class MapGoJsBridge {

    @JavascriptInterface
    fun loginMapGo(email: String, pwd: String) {
    }

    @JavascriptInterface
    fun buySuccess() {
    }
}
