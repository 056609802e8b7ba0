/*
 * Drives LocationPermissions.requestLocationPermission on a live DisclaimersActivity and checks
 * when its action callback runs. Each test starts from cleared default preferences, with location
 * and the GPS provider switched on. The first test denies the system request, then grants the
 * permissions through the explanation popup that the next check shows. The second test grants the
 * permissions but switches every provider off. Between steps, idle() lets main-looper time pass so
 * that posted popups and permission results land before the asserts.
 */
package app.util

import android.Manifest
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import app.ui.PopupHelper
import com.blankj.utilcode.util.SPUtils
import com.brivono.mapgo.R
import com.brivono.mapgo.TestProviders
import com.brivono.mapgo.ui.mine.DisclaimersActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The location check that gates the map, teleport and routes: permissions, GPS, then the action. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TestProviders::class])
class LocationCheckTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The shadowed LocationManager whose location and provider switches the tests flip.
     */
    private val location = app.getSystemService(LocationManager::class.java)
    /**
     * Both permissions are asked for and both are granted, so the checks never see only one of
     * them held.
     */
    private val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    @Before
    fun setUp() {
        // Starts each test without a deniedLocation flag from an earlier test, so the first
        // request goes to Android rather than to the explanation popup.
        SPUtils.getInstance("").clear()
        // Location and GPS are on, so in the first test only the permission state decides whether
        // the action runs.
        shadowOf(location).setLocationEnabled(true)
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /**
     * A fixed 300 ms of looper time rather than a plain idle(), so posts delayed by up to that
     * long also run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    @Test
    fun deniedThenExplainedThenGrantedRunsTheAction() {
        Robolectric.buildActivity(DisclaimersActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            // A counter rather than a flag, so the test can tell the action ran exactly once.
            var ran = 0
            LocationPermissions.requestLocationPermission(activity) { ran++ }
            idle()
            // Android is asked for the location permissions; the user denies them
            val request = shadowOf(activity).lastRequestedPermission
            // Checks membership only; the order of the requested permissions does not matter.
            assertTrue(request.requestedPermissions.toList().containsAll(permissions.toList()))
            // Answers the request as the system would, with one PERMISSION_DENIED for each
            // requested permission.
            activity.onRequestPermissionsResult(
                request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
            )
            idle()
            assertEquals(0, ran)
            // The denial is remembered under deniedLocation in the default preferences.
            assertTrue(SPUtils.getInstance("").getBoolean("deniedLocation", false))

            // the next check explains why before asking; the user grants them and confirms
            LocationPermissions.requestLocationPermission(activity) { ran++ }
            idle()
            // The popup is read from a static on PopupHelper; the !! fails the test if none was
            // shown.
            val popup = PopupHelper.permissionPopup!!
            assertTrue(popup.isShow)
            assertTrue(popup.findViewById<TextView>(R.id.title).text.contains("location permissions"))
            // The grant happens before OK is tapped, so the check that follows the tap finds the
            // permissions held.
            shadowOf(app).grantPermissions(*permissions)
            popup.findViewById<TextView>(R.id.tvOk).performClick()
            idle()
            // One run only: the denied first request never ran the action.
            assertEquals(1, ran)
            assertFalse(popup.isShow)
        }
    }

    @Test
    fun gpsOffShowsTheGpsPopupInsteadOfTheAction() {
        shadowOf(app).grantPermissions(*permissions)
        // Location, GPS and the network provider are all switched off, so no source of a position
        // remains on.
        shadowOf(location).setLocationEnabled(false)
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        Robolectric.buildActivity(DisclaimersActivity::class.java).setup().use { controller ->
            var ran = false
            LocationPermissions.requestLocationPermission(controller.get()) { ran = true }
            idle()
            assertFalse(ran)
            // With the permissions held, the GPS popup is what the check shows instead of running
            // the action.
            assertTrue(LocationPermissions.gpsPopup!!.isShow)
        }
    }
}
