/*
 * Builds AboutUsActivity and checks its version text and the ClickableSpans in tvAgreementBtn's
 * text. link() finds a span by where its words start, and the test calls that span's onClick
 * directly, as a tap would. With a browser registered for the agreement address, the click starts
 * a VIEW of that address. With none registered, it starts nothing.
 */
package com.brivono.mapgo.ui.mine

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import com.brivono.mapgo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** About us shows the version; the agreement words are links to the browser. */
@RunWith(RobolectricTestRunner::class)
class AboutUsActivityTest {

    /** The link span over [words] in the agreement text. */
    private fun link(about: AboutUsActivity, words: Int): ClickableSpan {
        val text = about.binding.tvAgreementBtn.text as Spanned
        // The position where the resource's words begin must be the span's start. indexOf gives -1
        // when the words are missing, and then no span matches.
        val start = text.indexOf(about.getString(words))
        // single throws unless exactly one span starts at that position.
        return text.getSpans(0, text.length, ClickableSpan::class.java).single { text.getSpanStart(it) == start }
    }

    @Test
    fun showsTheVersionAndTheAgreementLinkOpensTheBrowser() {
        val eula = Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.example/Service/EULA.html"))
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.browser"; name = "Browser" } }
        // Only this exact intent resolves. The second test registers nothing, so nothing handles
        // the policy link.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(eula, browser)
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()

        // Expects the version name with its "Version" prefix.
        assertEquals("Version 1.0.0", about.binding.tvAppVersion.text.toString())
        link(about, R.string.about_us_agreement_eula).onClick(about.binding.tvAgreementBtn)

        val opened = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://docs.example/Service/EULA.html", opened.dataString)
    }

    @Test
    fun withNoBrowserTheLinkOpensNothing() {
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()

        link(about, R.string.about_us_agreement_policy).onClick(about.binding.tvAgreementBtn)

        assertNull(shadowOf(about).nextStartedActivity)
    }
}
