/*
 * Handles taps on the reset-password screen, with the constructor's type choosing the action: 0
 * and any unknown value close the activity, 1 and 2 show or hide the first or repeat password
 * field, and 3 checks the form. The form check goes email, then password, then repeat password,
 * and stops at the first field that fails. Each field's error is cleared only once that field
 * passes, so one tap raises at most one new field error.
 */
package com.brivono.mapgo.ui.mine

import android.view.View
import com.brivono.mapgo.R
import com.brivono.mapgo.mapboxutils.MapActionLambda
import java.util.regex.Pattern

class ResetPasswordClickListener(private val activity: ResetPasswordActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val binding = activity.binding
        when (type) {
            0 -> {
                activity.finish()
            }

            1 -> {
                // The flag is flipped before the helper call so the helper gets the new state, and
                // it lives on the activity so repeated taps alternate.
                activity.passwordVisible = !activity.passwordVisible
                ResetPasswordActivity.togglePasswordVisibility(
                    binding.etPassword, binding.ivShowPasswordBtn, activity.passwordVisible
                )
            }

            2 -> {
                activity.passwordAgainVisible = !activity.passwordAgainVisible
                ResetPasswordActivity.togglePasswordVisibility(
                    binding.etPasswordAgain, binding.ivShowPasswordAgainBtn, activity.passwordAgainVisible
                )
            }

            3 -> {
                // A new action is built with argument 2 on every submit tap, but it runs only if
                // it is invoked at the end of the checks.
                val resetPasswordCoroutine = MapActionLambda(2, activity)
                // A null editor text becomes an empty string, so the empty-input branches also
                // cover it.
                val email = binding.etUsername.text?.toString() ?: ""
                val password = binding.etPassword.text?.toString() ?: ""
                val passwordAgain = binding.etPasswordAgain.text?.toString() ?: ""

                if (email.isEmpty()) {
                    activity.setUsernameError(activity.getString(R.string.login_error_username), true)
                } else if (!Pattern.compile("^[a-z0-9A-Z+-\\._]+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)*\\.)+[a-zA-Z]{2,}$").matcher(email).matches()) {
                    activity.setUsernameError(activity.getString(R.string.sign_up_error_username_mismatch), true)
                } else {
                    activity.setUsernameError("", false)
                    if (password.isEmpty()) {
                        activity.setPasswordError(activity.getString(R.string.login_error_password_empty), true)
                    } else if (password.length < 6) {
                        activity.setPasswordError(activity.getString(R.string.login_error_password_short), true)
                    } else if (!password.all {
                            // only letters, digits and the listed punctuation are accepted
                            "qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM1234567890!\u201d#\$%&\u2019()*+,-./:;<=>?@[\\]^_`{|}~".contains(it)
                        }) {
                        activity.setPasswordError(activity.getString(R.string.login_error_password_special), true)
                    } else {
                        activity.setPasswordError("", false)

                        if (passwordAgain.isEmpty()) {
                            activity.setPasswordAgainError(activity.getString(R.string.login_error_password_empty), true)
                        } else if (passwordAgain.isEmpty()) {
                            activity.setPasswordAgainError(activity.getString(R.string.login_error_password_empty), true)
                        } else if (passwordAgain.length < 6) {
                            activity.setPasswordAgainError(activity.getString(R.string.login_error_password_short), true)
                        } else if (password != passwordAgain) {
                            activity.setPasswordAgainError(activity.getString(R.string.sign_up_error_password_again_different), true)
                        } else {
                            // This point is reached only with a valid email, a password of at
                            // least 6 allowed characters, and an identical repeat.
                            activity.setPasswordAgainError("", false)

                            resetPasswordCoroutine()
                        }
                    }
                }
            }

            else -> {
                activity.finish()
            }
        }
    }

}
