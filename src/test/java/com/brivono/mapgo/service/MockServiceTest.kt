/*
 * Starts MockService under Robolectric, with the TestProviders shadow playing the location
 * manager's test providers, and follows one mocked point through the service's life. The start
 * intent carries Lng and Lat. The test idles the main looper until the gps fix holds that latitude
 * and MockService.feeding is true, then checks that both gps and network report the point. It also
 * checks the foreground notification's channel and that MockLocationCheck passes while gps stays a
 * test provider. Last, it checks that destroying the service clears feeding and removes both test
 * providers.
 */
package com.brivono.mapgo.service

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import app.ui.MockLocationCheck
import com.brivono.mapgo.TestProviders
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TestProviders::class])
class MockServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun feedsThePointToGpsAndNetworkUnderItsOneChannelAndTheProbeLeavesItBe() {
        // Grants both location permissions to the app before the service starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The coordinates are compared to within 1e-9 later on, so they must come back from the
        // extras unchanged.
        val intent = Intent(app, MockService::class.java).putExtra("Lng", 2.294481).putExtra("Lat", 48.85837)
        // startCommand(0, 1) passes no flags and a start id of 1.
        val controller = Robolectric.buildService(MockService::class.java, intent).create().startCommand(0, 1)
        val service = controller.get()
        val locations = service.getSystemService(LocationManager::class.java)

        // Allows five seconds in all. Each pass idles the main looper so posted work runs, then
        // sleeps 50 ms.
        val end = System.currentTimeMillis() + 5_000
        // the feeding loop may tick once with its defaults before the start command's point is in
        while (locations.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.latitude != 48.85837 || !MockService.feeding) {
            if (System.currentTimeMillis() > end) fail("MockService fed no location")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            // Both providers must carry the fix, and !! fails the test if one has none.
            val fix = locations.getLastKnownLocation(provider)!!
            assertEquals(48.85837, fix.latitude, 1e-9)
            assertEquals(2.294481, fix.longitude, 1e-9)
        }

        val notification = shadowOf(service).lastForegroundNotification
        // The channel id is the package name, and that channel must be registered with
        // NotificationManager.
        assertEquals(service.packageName, notification.channelId)
        assertNotNull(app.getSystemService(NotificationManager::class.java).getNotificationChannel(notification.channelId))

        // the main screen's mock-location check runs while the service feeds: gps stays the fed one
        var passed = false
        // passed is asserted right after, so the check has to call back before invoke() returns.
        MockLocationCheck(service, { passed = true }, 1).invoke()
        assertTrue(passed)
        // Shadow.extract reaches the TestProviders shadow behind the LocationManager in order to
        // ask about test providers.
        assertTrue(Shadow.extract<TestProviders>(locations).isTestProvider(LocationManager.GPS_PROVIDER))
        assertTrue(locations.isProviderEnabled(LocationManager.GPS_PROVIDER))

        // destroy() runs the service's onDestroy.
        controller.destroy()
        assertTrue(!MockService.feeding)
        // stopped, it takes its test providers away: the device reports its real position again
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            assertFalse(Shadow.extract<TestProviders>(locations).isTestProvider(provider))
        }
    }
}
