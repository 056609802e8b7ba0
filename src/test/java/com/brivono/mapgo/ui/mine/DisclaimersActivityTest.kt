/*
 * Builds DisclaimersActivity and, while the controller is open, checks that the binding root is
 * the content view, the title text, the status bar styling, and that the back button finishes the
 * activity. use() closes the controller once the checks are done.
 */
package com.brivono.mapgo.ui.mine

import android.graphics.Color
import android.view.ViewGroup
import android.view.WindowInsetsController
import com.brivono.mapgo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DisclaimersActivityTest {
    @Test
    fun showsThePageUnderStyledBarsAndBackCloses() {
        Robolectric.buildActivity(DisclaimersActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val content = activity.findViewById<ViewGroup>(android.R.id.content)
            // assertSame requires the binding's own root object to be the first child of
            // android.R.id.content.
            assertSame(activity.binding.root, content.getChildAt(0))
            assertEquals(activity.getString(R.string.disclaimers_advice_title), activity.binding.tvAdviceTitle.text.toString())
            // styled bars: a transparent status bar with dark icons
            assertEquals(Color.TRANSPARENT, activity.window.statusBarColor)
            val appearance = activity.window.insetsController!!.systemBarsAppearance
            // The light-status-bar flag is what gives the bar dark icons.
            assertTrue(appearance and WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS != 0)

            activity.binding.ivBackBtn.performClick()
            assertTrue(activity.isFinishing)
        }
    }
}
