/*
 * Extends AccountTest, so each test starts logged out against the shared backend. open() builds
 * PayWebViewActivity with a comboId extra. The first test checks that the loaded URL carries that
 * Base64 value intact in its comboInfo query, and that the backend serves the page for it. page()
 * plays the web page calling the Android bridge by reflection on a separate thread, then idles the
 * main looper. The second test reports a purchase while logged out, then logs in through the
 * bridge and expects the pay and sale screens to close.
 */
package com.brivono.mapgo.ui

import com.brivono.mapgo.findView
import com.brivono.mapgo.waitUntil
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.util.Base64
import app.util.ActivityRegistry
import com.brivono.mapgo.ui.mine.AccountTest
import com.brivono.mapgo.ui.mine.MineActivity
import com.brivono.mapgo.ui.mine.SaleActivity
import com.lxj.xpopup.core.BasePopupView
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The pay page loads the chosen package from the backend; the page talks back through the bridge. */
@RunWith(RobolectricTestRunner::class)
class PayWebViewActivityTest : AccountTest() {

    private fun open(comboId: String): PayWebViewActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PayWebViewActivity::class.java)
            .putExtra("comboId", comboId)
        // setup() lets the activity load the pay page into its WebView, whose shadow records the
        // URL.
        return Robolectric.buildActivity(PayWebViewActivity::class.java, intent).setup().get()
    }

    @Test
    fun thePayPageUrlCarriesThePackageIntact() {
        // Base64 of the package as the sale screen sends it; this one holds '+', '/' and '='
        val comboId = Base64.encodeToString(PACKAGE.toByteArray(), Base64.NO_WRAP)
        // In form decoding a "+" reads as a space and "=" splits a pair, so the test insists the
        // value holds these characters.
        assertTrue(comboId.contains('+') && comboId.contains('/') && comboId.endsWith("="))

        val url = shadowOf(open(comboId).binding.webView).lastLoadedUrl
        // getQueryParameter decodes the value, so equality with comboId means the URL encoded it
        // in a way that decodes back intact.
        assertEquals(comboId, Uri.parse(url).getQueryParameter("comboInfo"))
        assertEquals("android", Uri.parse(url).getQueryParameter("terminal"))
        // Fetches the loaded URL from the backend itself. The page must show the package's
        // displayName as its heading.
        val page = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
        assertTrue(page, page.contains("<h2>Quarterly ~? ??</h2>"))
    }

    /** The page calls the bridge ("Android") on the WebView's own thread, as a WebView does. */
    private fun page(pay: PayWebViewActivity, method: String, vararg args: String) {
        // The object the activity registered on its WebView under the name Android.
        val bridge = shadowOf(pay.binding.webView).getJavascriptInterface("Android")
        var failure: Throwable? = null
        // Looks up the method with one String parameter for each argument and invokes it. Any
        // failure is kept and rethrown on the test thread after join.
        val call = Thread { runCatching { bridge.javaClass.getMethod(method, *args.map { String::class.java }.toTypedArray()).invoke(bridge, *args) }.onFailure { failure = it } }
        call.start()
        call.join()
        failure?.let { throw it }
        // Runs whatever the bridge call posted to the main thread before the test looks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aLoggedOutPurchaseReportLeavesNothingBehindAndThePagesLogInClosesPageAndSaleScreen() {
        server.accounts.register("kim@example.com", "secret1")
        val pay = open(Base64.encodeToString(PACKAGE.toByteArray(), Base64.NO_WRAP))
        // A buySuccess while logged out must leave no popup on the pay screen or on a sale screen
        // opened after it.
        page(pay, "buySuccess")
        val sale = Robolectric.buildActivity(SaleActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(findView(pay.window.decorView, BasePopupView::class.java))
        assertNull(findView(sale.window.decorView, BasePopupView::class.java))
        assertFalse(sale.isFinishing)

        // Logging in from the page with the registered account must close the sale screen and the
        // pay page.
        page(pay, "loginMapGo", "kim@example.com", "secret1")
        waitUntil { sale.isFinishing }
        assertTrue(pay.isFinishing)
        // The loading popup the app keeps in ActivityRegistry must have been dismissed.
        assertFalse(ActivityRegistry.currentPopup!!.isShow)
        val mine = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        // A fresh Mine screen must show the logged-in email once the user info has been fetched.
        waitUntil { mine.binding.tvUsername.text.toString() == "kim@example.com" }
    }

    companion object {
        /**
         * The package as JSON; its displayName is the heading the pay page must show.
         */
        private const val PACKAGE = "{\"displayName\":\"Quarterly ~? ??\",\"displayCurrencyUnit\":\"\$\"," +
            "\"displayPrice\":\"19.99\",\"comboInfo\":[{\"comboId\":\"vip_month_3\",\"platform\":\"stripe\"," +
            "\"displayPayMethod\":\"Card\",\"comboGroupId\":\"2\"}]}"
    }
}
