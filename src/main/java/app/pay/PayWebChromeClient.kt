package app.pay

import android.webkit.WebChromeClient
import android.webkit.WebView
import app.util.ActivityRegistry

/**
 * The pay page's chrome client: once the page has loaded, the loading popup shown for it is
 * dismissed. [screen] tells where the page shows (0 the pay screen, 1 the pay sheet popup).
 */
class PayWebChromeClient(val screen: Int) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        if (newProgress >= 100) ActivityRegistry.currentPopup?.dismiss()
    }
}
