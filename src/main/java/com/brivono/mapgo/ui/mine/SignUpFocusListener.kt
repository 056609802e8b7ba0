/*
 * Validates SignUpActivity's fields when they lose focus: caseIndex 0 is the username, 1 the
 * password, and any other value the repeated password. Gaining focus does nothing. Each case runs
 * its checks in order, shows the first failing message through the activity's show*Error methods,
 * or clears the error when all checks pass.
 */
package com.brivono.mapgo.ui.mine

import android.view.View
import com.brivono.mapgo.R
import java.util.regex.Pattern

class SignUpFocusListener(
    val activity: SignUpActivity,
    val caseIndex: Int,
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (caseIndex) {
            0 -> {
                // Checks run only on blur, so typing into the field never triggers this listener.
                if (!hasFocus) {
                    val username =
                        (activity.binding.etUsername.text ?: "").toString()
                    if (username.isEmpty()) {
                        val error = activity.getString(R.string.login_error_username)
                        activity.showUsernameError(error, true)
                        return
                    } else if (!Pattern.compile("^[a-z0-9A-Z+-\\._]+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)*\\.)+[a-zA-Z]{2,}\$")
                            .matcher(username).matches()
                    ) {
                        val error =
                            activity.getString(R.string.sign_up_error_username_mismatch)
                        activity.showUsernameError(error, true)
                        return
                    } else {
                        activity.showUsernameError("", false)
                        return
                    }
                }
                return
            }

            1 -> {
                if (!hasFocus) {
                    val password = activity.binding.etPassword.text!!
                    // Unlike the login screen, this case checks only emptiness and a minimum
                    // length of 6, with no character-set check.
                    if (password.isEmpty()) {
                        val error = activity.getString(R.string.login_error_password_empty)
                        activity.showPasswordError(error, true)
                        return
                    } else if (password.length < 6) {
                        val error = activity.getString(R.string.login_error_password_short)
                        activity.showPasswordError(error, true)
                        return
                    } else {
                        activity.showPasswordError("", false)
                        return
                    }
                }
                return
            }

            else -> {
                if (!hasFocus) {
                    val password =
                        (activity.binding.etPassword.text ?: "").toString()
                    val passwordAgain =
                        (activity.binding.etPasswordAgain.text ?: "").toString()
                    // The repeated password is first checked for emptiness and length on its own,
                    // so a short value reports "too short" rather than "different".
                    if (passwordAgain.isEmpty()) {
                        val error = activity.getString(R.string.login_error_password_empty)
                        activity.showPasswordAgainError(error, true)
                        return
                    } else if (passwordAgain.length < 6) {
                        val error = activity.getString(R.string.login_error_password_short)
                        activity.showPasswordAgainError(error, true)
                        return
                    } else if (password != passwordAgain) {
                        val error =
                            activity.getString(R.string.sign_up_error_password_again_different)
                        activity.showPasswordAgainError(error, true)
                        return
                    } else {
                        activity.showPasswordAgainError("", false)
                        return
                    }
                }
                return
            }
        }
    }
}
