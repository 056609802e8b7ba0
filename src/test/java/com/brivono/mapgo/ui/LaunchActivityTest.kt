/*
 * Builds LaunchActivity against the shared TestBackend, with the backend's regionAllowed set by
 * each test, and moves the main looper 5100 ms past the launch progress. An allowed region must
 * record the first-start report in SPUtils, start MainActivity and finish. A refused region must
 * show PopLimtCountry, start nothing and stay open.
 */
package com.brivono.mapgo.ui

import com.brivono.mapgo.TestBackend
import com.brivono.mapgo.findView
import com.brivono.mapgo.waitUntil
import android.os.Looper
import backend.BackendServer
import com.blankj.utilcode.util.SPUtils
import com.brivono.mapgo.pop.PopLimtCountry
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The launch screen checks the region, reports the first start once, then hands on. */
@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {

    @Test
    fun allowedRegionHandsOnToTheMainScreenAfterTheProgress() {
        server.accounts.regionAllowed = true
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // Waits until the launch has gone on after the region answer, which comes asynchronously.
        waitUntil { launch.isLaunching }
        // The default of true is what the flag reads before anything is stored, so false shows the
        // first start was reported.
        assertFalse(SPUtils.getInstance("").getBoolean("deviceNameUpload", true))

        // Advances the main looper's clock by 5100 ms, so that posts delayed up to then run
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100))

        val next = shadowOf(launch).nextStartedActivity
        // Compared as a class-name string.
        assertEquals("com.brivono.mapgo.MainActivity", next.component?.className)
        assertTrue(launch.isFinishing)
        // a second start does not report the first start again
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        assertFalse(SPUtils.getInstance("").getBoolean("deviceNameUpload", true))
    }

    @Test
    fun refusedRegionShowsTheLimitPopupAndStays() {
        server.accounts.regionAllowed = false
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        waitUntil { limitPopup(launch) != null }

        // The same 5100 ms that hands on in the allowed case must leave a refused launch where it
        // is.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100))

        assertTrue(limitPopup(launch)!!.isShow)
        assertNull(shadowOf(launch).nextStartedActivity)
        assertFalse(launch.isFinishing)
    }

    private fun limitPopup(launch: LaunchActivity): PopLimtCountry? = findView(launch.window.decorView, PopLimtCountry::class.java)


    companion object {
        @ClassRule
        @JvmField
        val backend = TestBackend()
        private val server: BackendServer get() = backend.server
    }
}
