/*
 * Exercises the reset-password screen against the base class's server. A code is requested with
 * the send button, read back from the server with lastCode and submitted with a new password. The
 * send button counts down after each request and allows six requests in a window that starts at
 * ApiConstants.codeWindowStart, which the last test moves back to reopen it.
 */
package com.brivono.mapgo.ui.mine

import com.brivono.mapgo.waitUntil
import android.os.Looper
import com.brivono.mapgo.R
import com.brivono.mapgo.net.ApiConstants
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A verification code, then a new password; the send-code button's hourly window. */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordActivityTest : AccountTest() {

    /**
     * Requests a code and waits until the server has one for this address, so a caller can read it
     * at once.
     */
    private fun openWithCode(email: String): ResetPasswordActivity {
        val reset = Robolectric.buildActivity(ResetPasswordActivity::class.java).setup().get()
        reset.binding.etUsername.setText(email)
        reset.binding.viewCodeGetBtn.performClick()
        waitUntil { server.accounts.lastCode(email) != null }
        return reset
    }

    /**
     * Types the same password into both fields, so only the code can make the submit fail.
     */
    private fun submit(reset: ResetPasswordActivity, code: String, password: String) {
        reset.binding.etCode.setText(code)
        reset.binding.etPassword.setText(password)
        reset.binding.etPasswordAgain.setText(password)
        reset.binding.tvSubmitBtn.performClick()
    }

    @Test
    fun theCodeSentByEmailResetsThePassword() {
        server.accounts.register("fred@example.com", "oldpass1")
        val reset = openWithCode("fred@example.com")
        // the button counts down before it can send again
        assertFalse(reset.binding.viewCodeGetBtn.enabled)

        submit(reset, server.accounts.lastCode("fred@example.com")!!, "newpass1")
        waitUntil { reset.isFinishing }

        assertEquals("newpass1", server.accounts.account("fred@example.com")!!.password)
        assertEquals(reset.getString(R.string.reset_password_toast_success), latestToast())
    }

    @Test
    fun aWrongCodeIsRefusedAndThePasswordStays() {
        server.accounts.register("gina@example.com", "oldpass1")
        val reset = openWithCode("gina@example.com")

        // codes have six digits from 100000 up
        submit(reset, "000000", "newpass1")
        waitUntil { latestToast() != null }

        assertEquals(reset.getString(R.string.operation_fail_toast), latestToast())
        assertFalse(reset.isFinishing)
        assertEquals("oldpass1", server.accounts.account("gina@example.com")!!.password)
        // The code sent earlier is still held by the server after the wrong try.
        assertNotNull(server.accounts.lastCode("gina@example.com"))
    }

    @Test
    fun sixCodesAnHourThenTheButtonRefuses() {
        val reset = Robolectric.buildActivity(ResetPasswordActivity::class.java).setup().get()
        val button = reset.binding.viewCodeGetBtn
        reset.binding.etUsername.setText("hugo@example.com")
        // Each round idles 61 s of looper time, one second past the countdown, so the button is
        // enabled for the next click.
        repeat(6) {
            button.performClick()
            // the 60 s countdown ends
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
            assertTrue(button.enabled)
        }
        // Waits till at least one of the six requests has reached the server.
        waitUntil { server.accounts.lastCode("hugo@example.com") != null }

        // The seventh click in the window is refused with a toast and starts no countdown, as the
        // enabled button after idling shows.
        button.performClick()
        assertEquals(reset.getString(R.string.reset_password_toast_code_num), latestToast())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(button.enabled)

        // an hour after the window opened, sending works again
        ApiConstants.codeWindowStart -= 3_600_001L
        // 3,600,001 ms is one hour and one millisecond, so the window start now lies just over an
        // hour back, and this click sends again and starts the countdown.
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(button.enabled)
    }
}
