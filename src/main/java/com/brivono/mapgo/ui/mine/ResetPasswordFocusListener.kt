/*
 * Checks one reset-password field when it loses focus, with type choosing the field: 0 is the
 * email, 1 the code, 2 the password, and any other value the repeat password. Gaining focus does
 * nothing. Each check either sets the field's error message or clears it with an empty string and
 * false. The password check here leaves out the allowed-character test that the submit handler
 * applies, so a password that passes here can still fail on submit.
 */
package com.brivono.mapgo.ui.mine

import android.view.View
import com.brivono.mapgo.R
import java.util.regex.Pattern

class ResetPasswordFocusListener(private val activity: ResetPasswordActivity, private val type: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val binding = activity.binding
        when (type) {
            0 -> {
                if (!hasFocus) {
                    val username = binding.etUsername.text?.toString() ?: ""
                    if (username.isEmpty()) {
                        activity.setUsernameError(activity.getString(R.string.login_error_username), true)
                    } else if (!Pattern.compile("^[a-z0-9A-Z+-\\._]+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)*\\.)+[a-zA-Z]{2,}$").matcher(username).matches()) {
                        activity.setUsernameError(activity.getString(R.string.sign_up_error_username_mismatch), true)
                    } else {
                        activity.setUsernameError("", false)
                    }
                }

            }

            1 -> {
                if (!hasFocus) {
                    // The non-null assertion throws if the editor returns null text, while the
                    // email and repeat branches fall back to an empty string.
                    val code = binding.etCode.text!!
                    if (code.isEmpty()) {
                        activity.setCodeError(activity.getString(R.string.reset_password_error_code_empty), true)
                    } else {
                        activity.setCodeError("", false)
                    }
                }
            }

            2 -> {
                if (!hasFocus) {
                    val password = binding.etPassword.text!!
                    if (password.isEmpty()) {
                        activity.setPasswordError(activity.getString(R.string.login_error_password_empty), true)
                    } else if (password.length < 6) {
                        activity.setPasswordError(activity.getString(R.string.login_error_password_short), true)
                    } else {
                        activity.setPasswordError("", false)
                    }
                }
            }

            else -> {
                if (!hasFocus) {
                    val password = binding.etPassword.text?.toString() ?: ""
                    val passwordAgain = binding.etPasswordAgain.text?.toString() ?: ""
                    if (passwordAgain.isEmpty()) {
                        activity.setPasswordAgainError(activity.getString(R.string.login_error_password_empty), true)
                    } else if (passwordAgain.length < 6) {
                        activity.setPasswordAgainError(activity.getString(R.string.login_error_password_short), true)
                    } else if (password != passwordAgain) {
                        activity.setPasswordAgainError(activity.getString(R.string.sign_up_error_password_again_different), true)
                    } else {
                        activity.setPasswordAgainError("", false)
                    }
                }
            }
        }
    }

}
