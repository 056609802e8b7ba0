package com.brivono.mapgo.ui.mine

import com.brivono.mapgo.TestBackend
import com.brivono.mapgo.layOut
import com.brivono.mapgo.texts
import com.brivono.mapgo.waitUntil
import android.os.Looper
import android.util.Base64
import backend.BackendServer
import com.blankj.utilcode.util.SPUtils
import com.brivono.mapgo.ui.PayWebViewActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The sale screen shows the server's packages, one is chosen, and buy hands it on. */
@RunWith(RobolectricTestRunner::class)
class SaleActivityTest {
    /** A user who has not bought yet (utilcodex keeps its preferences across tests). */
    @Before
    fun unpaidUser() = SPUtils.getInstance("").clear()

    @Test
    fun packagesLoadTheFirstIsChosenATapChoosesAnotherAndBuyOpensThePayPageWithIt() {
        // closed at the end: a sale screen left open would still answer the log-in marker in later tests
        Robolectric.buildActivity(SaleActivity::class.java).setup().use { screen ->
            val sale = screen.get()
            waitUntil { sale.subscribeList.isNotEmpty() }
            assertEquals(listOf("Monthly", "Quarterly", "Yearly"), sale.subscribeList.map { it.comboName })
            assertEquals(listOf(true, false, false), sale.subscribeList.map { it.isSelect })
            assertEquals(listOf("vip_month_1"), sale.comboInfos.map { it.comboId })

            val grid = sale.binding.recyclerView
            layOut(grid)
            grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            assertEquals(listOf(false, true, false), sale.subscribeList.map { it.isSelect })
            assertEquals(listOf("vip_month_3"), sale.comboInfos.map { it.comboId })

            sale.binding.tvBuyBtn.performClick()
            val pay = shadowOf(sale).nextStartedActivity
            assertEquals(PayWebViewActivity::class.java.name, pay.component!!.className)
            val chosen = JsonParser.parseString(String(Base64.decode(pay.getStringExtra("comboId"), Base64.DEFAULT)))
                .asJsonObject
            assertEquals("Quarterly", chosen["displayName"].asString)
            assertEquals("vip_month_3", chosen.getAsJsonArray("comboInfo")[0].asJsonObject["comboId"].asString)
        }
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = TestBackend()
        private val server: BackendServer get() = backend.server
    }
}

/** Buy with no package chosen (the packages never came): the sale screen refuses. */
@RunWith(RobolectricTestRunner::class)
class SaleWithoutPackagesTest {

    @Test
    fun buyWithNoPackageChosenRefuses() {
        // closed at the end: a sale screen left open would still answer the log-in marker in later tests
        Robolectric.buildActivity(SaleActivity::class.java).setup().use { screen ->
            val sale = screen.get()
            waitUntil { ShadowToast.shownToastCount() > 0 } // the packages request has failed
            sale.binding.tvBuyBtn.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(shadowOf(RuntimeEnvironment.getApplication()).shownToasts.map { texts(it.view) }.any { "Please select the package" in it })
            assertNull(shadowOf(sale).nextStartedActivity)
        }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun pointAtNoServer() {
            // a port of this machine where nothing answers any more
            val gone = BackendServer().start()
            System.setProperty("mapgo.baseUrl", gone.baseUrl)
            gone.stop()
        }

        @JvmStatic
        @AfterClass
        fun clearSetting() {
            System.clearProperty("mapgo.baseUrl")
        }
    }
}

