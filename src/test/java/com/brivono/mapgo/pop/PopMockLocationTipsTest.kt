/*
 * Shows PopMockLocationTips over a DisclaimersActivity host, presses each of its three buttons,
 * and checks that the popup is dismissed and which activity, if any, the host starts. The intent
 * from the tutorial button then builds MockTutorialActivity. Its step 2 text must carry a
 * ForegroundColorSpan over exactly the expected words, and its back button must finish it.
 */
package com.brivono.mapgo.pop

import android.provider.Settings
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.brivono.mapgo.R
import com.brivono.mapgo.ui.MockTutorialActivity
import com.brivono.mapgo.ui.mine.DisclaimersActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The mock-location tips popup's buttons, and the tutorial it opens. */
@RunWith(RobolectricTestRunner::class)
class PopMockLocationTipsTest {

    /**
     * Lazy so that one host serves both popups of the second test. setup() resumes it so a popup
     * has a window to show in.
     */
    private val host by lazy { Robolectric.buildActivity(DisclaimersActivity::class.java).setup().get() }

    private fun shownTips() = PopMockLocationTips(host).also { it.show() }

    @Test
    fun tutorialButtonOpensTheTutorialWhichHighlightsItsSteps() {
        val tips = shownTips()
        tips.findViewById<View>(R.id.tv_tutorial_btn).performClick()

        assertFalse(tips.isShow)
        // The intent popped here proves the button started the tutorial from the host.
        val next = shadowOf(host).nextStartedActivity
        assertEquals(MockTutorialActivity::class.java.name, next.component!!.className)

        // Building the tutorial from the very intent the popup sent checks it with whatever the
        // popup passes.
        val tutorial = Robolectric.buildActivity(MockTutorialActivity::class.java, next).setup().get()
        val step2 = tutorial.binding.tvStep2.text as Spanned
        // Maps each colored span back to the text it covers. The assertion expects the options
        // words, the select words and the app name, in that order.
        val highlighted = step2.getSpans(0, step2.length, ForegroundColorSpan::class.java)
            .map { step2.subSequence(step2.getSpanStart(it), step2.getSpanEnd(it)).toString() }
        assertEquals(
            listOf(
                tutorial.getString(R.string.tutorial_content_step_2_options),
                tutorial.getString(R.string.tutorial_content_step_2_select),
                tutorial.getString(R.string.app_name),
            ),
            highlighted
        )
        tutorial.binding.ivBackBtn.performClick()
        assertTrue(tutorial.isFinishing)
    }

    @Test
    fun openButtonGoesToDeveloperOptionsAndCloseOnlyCloses() {
        val tips = shownTips()
        tips.findViewById<View>(R.id.tv_open_btn).performClick()
        assertFalse(tips.isShow)
        assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS, shadowOf(host).nextStartedActivity.action)

        // Shows a second popup over the same host. The earlier intent was already popped, so null
        // afterwards proves that close starts nothing.
        val again = shownTips()
        again.findViewById<View>(R.id.iv_close).performClick()
        assertFalse(again.isShow)
        assertNull(shadowOf(host).nextStartedActivity)
    }
}
