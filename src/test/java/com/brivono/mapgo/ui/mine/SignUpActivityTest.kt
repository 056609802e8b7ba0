/*
 * Submits the sign-up form through a fresh screen and checks what the server then holds. On
 * success there is a new account with the typed password, for a mismatched repeat there is
 * nothing, and when the address already exists the old password is kept. A mismatch is caught on
 * the screen, so that test asserts right after the click, while the other two wait for the finish
 * or the toast.
 */
package com.brivono.mapgo.ui.mine

import com.brivono.mapgo.waitUntil
import android.view.View
import app.util.ActivityRegistry
import com.brivono.mapgo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Sign up; the server's answer decides success or failure. */
@RunWith(RobolectricTestRunner::class)
class SignUpActivityTest : AccountTest() {

    /**
     * Clicks create and returns at once; each test waits for what its case needs.
     */
    private fun submit(email: String, password: String, again: String): SignUpActivity {
        val signUp = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        signUp.binding.etUsername.setText(email)
        signUp.binding.etPassword.setText(password)
        signUp.binding.etPasswordAgain.setText(again)
        signUp.binding.tvCreateBtn.performClick()
        return signUp
    }

    @Test
    fun goodInputCreatesTheAccountAndCloses() {
        val signUp = submit("carl@example.com", "secret1", "secret1")
        waitUntil { signUp.isFinishing }

        assertEquals("secret1", server.accounts.account("carl@example.com")!!.password)
        assertEquals(signUp.getString(R.string.sign_up_success_toast), latestToast())
        assertFalse(ActivityRegistry.currentPopup!!.isShow)
    }

    @Test
    fun differentRepeatedPasswordShowsItsErrorAndSendsNothing() {
        val signUp = submit("dora@example.com", "secret1", "secret2")

        assertEquals(View.VISIBLE, signUp.binding.tvPasswordAgainError.visibility)
        assertEquals(
            signUp.getString(R.string.sign_up_error_password_again_different),
            signUp.binding.tvPasswordAgainError.text.toString()
        )
        // No popup means no loading and no request, so the mismatch stopped the submit on the
        // screen.
        assertNull(ActivityRegistry.currentPopup)
        assertNull(server.accounts.account("dora@example.com"))
    }

    @Test
    fun anEmailTheServerAlreadyHasIsAFailure() {
        // register returns true here, so the address is on the server before the sign-up.
        assertTrue(server.accounts.register("emil@example.com", "secret1"))
        val signUp = submit("emil@example.com", "other12", "other12")
        waitUntil { latestToast() != null }

        assertEquals(signUp.getString(R.string.operation_fail_toast), latestToast())
        assertFalse(signUp.isFinishing)
        assertFalse(ActivityRegistry.currentPopup!!.isShow)
        assertEquals("secret1", server.accounts.account("emil@example.com")!!.password)
    }
}
