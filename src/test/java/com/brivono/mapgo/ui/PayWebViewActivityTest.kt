package com.brivono.mapgo.ui

import com.brivono.mapgo.TestBackend
import com.brivono.mapgo.waitUntil
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.util.Base64
import app.countdown.AppContext
import backend.BackendServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 21: the pay page loads the chosen package from the backend; the page talks back through the bridge. */
@RunWith(RobolectricTestRunner::class)
class PayWebViewActivityTest {

    private fun open(comboId: String): PayWebViewActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PayWebViewActivity::class.java)
            .putExtra("comboId", comboId)
        return Robolectric.buildActivity(PayWebViewActivity::class.java, intent).setup().get()
    }

    @Test
    fun thePayPageUrlCarriesThePackageIntact() {
        // Base64 of the package as the sale screen sends it; this one holds '+', '/' and '='
        val comboId = Base64.encodeToString(PACKAGE.toByteArray(), Base64.NO_WRAP)
        assertTrue(comboId.contains('+') && comboId.contains('/') && comboId.endsWith("="))

        val url = shadowOf(open(comboId).binding.webView).lastLoadedUrl
        assertEquals(comboId, Uri.parse(url).getQueryParameter("comboInfo"))
        assertEquals("android", Uri.parse(url).getQueryParameter("terminal"))
        val page = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
        assertTrue(page, page.contains("<h2>Quarterly ~? ??</h2>"))
    }

    @Test
    fun theBridgeReportsThePurchaseAndClosesThePage() {
        val pay = open(Base64.encodeToString(PACKAGE.toByteArray(), Base64.NO_WRAP))
        // the page calls Android.buySuccess() and Android.finishPayActivity()
        val bridge = shadowOf(pay.binding.webView).getJavascriptInterface("Android")
        AppContext.emptyUserMarker.value = null
        bridge.javaClass.getMethod("buySuccess").invoke(bridge)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, AppContext.emptyUserMarker.value)

        bridge.javaClass.getMethod("finishPayActivity").invoke(bridge)
        assertTrue(pay.isFinishing)
    }

    companion object {
        private const val PACKAGE = "{\"displayName\":\"Quarterly ~? ??\",\"displayCurrencyUnit\":\"\$\"," +
            "\"displayPrice\":\"19.99\",\"comboInfo\":[{\"comboId\":\"vip_month_3\",\"platform\":\"stripe\"," +
            "\"displayPayMethod\":\"Card\",\"comboGroupId\":\"2\"}]}"

        @ClassRule
        @JvmField
        val backend = TestBackend()
        private val server: BackendServer get() = backend.server
    }
}
