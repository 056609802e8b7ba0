/*
 * Drives the log-in screen through its binding: each test registers accounts on the server from
 * the base class, fills both fields and clicks the button, then reads the outcome from the stored
 * preferences, AppContext's user, the current popup and the toast. The server's answer comes after
 * the click, so the success and wrong-password cases wait with waitUntil. The local password
 * checks are asserted straight after the click.
 */
package com.brivono.mapgo.ui.mine

import com.brivono.mapgo.waitUntil
import android.view.View
import app.countdown.AppContext
import app.util.ActivityRegistry
import com.blankj.utilcode.util.SPUtils
import com.brivono.mapgo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Log in: the server decides; the password is checked before anything is sent. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest : AccountTest() {

    /**
     * Builds and sets up a fresh screen, then types both fields without clicking, so each test
     * decides when to submit.
     */
    private fun open(email: String, password: String): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.etUsername.setText(email)
        login.binding.etPassword.setText(password)
        return login
    }

    @Test
    fun goodInputLogsInFetchesTheUserAndCloses() {
        server.accounts.register("ann@example.com", "secret1")
        val login = open("ann@example.com", "secret1")
        assertTrue(login.binding.tvLoginBtn.isClickable)

        login.binding.tvLoginBtn.performClick()
        waitUntil { login.isFinishing }

        assertTrue(SPUtils.getInstance("").getBoolean("isLogin", false))
        assertTrue(SPUtils.getInstance("").getString("Authorization", "").isNotEmpty())
        assertEquals("ann@example.com", AppContext.userInfo.value!!.email)
        // A popup exists but is hidden, so the loading shown during the request was closed after
        // it.
        assertFalse(ActivityRegistry.currentPopup!!.isShow)
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndClosesTheLoading() {
        server.accounts.register("bob@example.com", "secret1")
        val login = open("bob@example.com", "secret2")

        login.binding.tvLoginBtn.performClick()
        waitUntil { latestToast() != null }

        assertEquals("Incorrect email or password", latestToast())
        assertFalse(ActivityRegistry.currentPopup!!.isShow)
        assertFalse(login.isFinishing)
        assertFalse(SPUtils.getInstance("").getBoolean("isLogin", false))
    }

    @Test
    fun tooShortPasswordShowsItsErrorAndSendsNothing() {
        // Five characters is too short, while the seven-character passwords in the other tests
        // pass.
        val login = open("ann@example.com", "abc12")

        login.binding.tvLoginBtn.performClick()

        assertEquals(View.VISIBLE, login.binding.tvPasswordError.visibility)
        assertEquals(login.getString(R.string.login_error_password_short), login.binding.tvPasswordError.text.toString())
        // No popup at all means no loading was opened, so no request went out.
        assertNull(ActivityRegistry.currentPopup)
    }

    @Test
    fun passwordAllowsLettersDigitsAndAsciiSymbolsOnly() {
        val login = open("ann@example.com", "secret 1")

        login.binding.tvLoginBtn.performClick()
        assertEquals(View.VISIBLE, login.binding.tvPasswordError.visibility)
        assertEquals(login.getString(R.string.login_error_password_special), login.binding.tvPasswordError.text.toString())
        assertNull(ActivityRegistry.currentPopup)

        // No click here: the error follows each text change, and a non-ASCII letter keeps it
        // shown.
        login.binding.etPassword.setText("s3cr\u00e9t1")
        assertEquals(View.VISIBLE, login.binding.tvPasswordError.visibility)

        login.binding.etPassword.setText("s3cret!#$")
        assertEquals(View.GONE, login.binding.tvPasswordError.visibility)
    }
}
