/*
 * Lets a WebView page log in through the account API, with a loading indicator shown on the held
 * activity, and close that activity.
 */
package app.pay

import android.webkit.JavascriptInterface
import app.util.ActivityRegistry
import com.brivono.mapgo.mapboxutils.MapActionLambda
import com.brivono.mapgo.net.UserApi
import com.brivono.mapgo.ui.PayWebViewActivity

internal class PayBridge {
    /**
     * Both fields must be assigned before the page calls the bridge, because reading a lateinit
     * field before that throws.
     */
    lateinit var activity: PayWebViewActivity
    lateinit var accountApi: UserApi

    @JavascriptInterface
    fun loginMapGo(email: String, pwd: String) {
        val activity = this.activity
        ActivityRegistry.showLoading(activity)
        accountApi.login(activity, email, pwd, MapActionLambda(5, this))
    }

    @JavascriptInterface
    fun buySuccess() {
    }

    @JavascriptInterface
    fun finishPayActivity() {
        activity.finish()
    }

}
