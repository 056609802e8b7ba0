/*
 * Robolectric tests of PopupHelper's popups, each shown over a set-up DisclaimersActivity. The
 * success popup must show its message and be gone after 3.1 seconds of main-looper time. The
 * permission popup's button text and cancel button depend on the message.
 */
package app.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.brivono.mapgo.R
import com.brivono.mapgo.ui.mine.DisclaimersActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The popups' rules: the success popup closes itself, the permission popup's buttons. */
@RunWith(RobolectricTestRunner::class)
class PopupRulesTest {
    @Test
    fun theSuccessPopupClosesItselfAfterThreeSeconds() {
        Robolectric.buildActivity(DisclaimersActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            PopupHelper.showSuccess(activity, activity, null)
            val popup = PopupHelper.successPopup!!
            assertTrue(popup.isShow)
            assertEquals("Teleport Completed", popup.findViewById<TextView>(R.id.tvMessage).text.toString())
            // Advancing the main looper by 2500 ms runs only the tasks due by then, so the popup
            // must still be showing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
            assertTrue(popup.isShow)
            // A further 600 ms makes 3100 ms in all, past three seconds, so the popup must have
            // closed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            assertFalse(popup.isShow)
        }
    }

    @Test
    fun thePermissionPopupOffersSettingsOnlyForLocation() {
        Robolectric.buildActivity(DisclaimersActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            var cancelled = 0
            // The callback counts calls, so the cancel click below can be checked to reach it
            // exactly once.
            PopupHelper.showPermission(activity, "Please allow location permissions.", { cancelled++ }, null)
            val location = PopupHelper.permissionPopup!!
            assertEquals("Open setting", location.findViewById<TextView>(R.id.tvOk).text.toString())
            assertEquals(View.VISIBLE, location.findViewById<View>(R.id.tvCancel).visibility)
            location.findViewById<View>(R.id.tvCancel).performClick()
            assertEquals(1, cancelled)

            // The overlay message gets no cancel callback.
            PopupHelper.showPermission(activity, "Please allow floating windows.", null, null)
            val overlay = PopupHelper.permissionPopup!!
            assertEquals("Allow Permissions", overlay.findViewById<TextView>(R.id.tvOk).text.toString())
            assertEquals(View.GONE, overlay.findViewById<View>(R.id.tvCancel).visibility)
        }
    }
}
