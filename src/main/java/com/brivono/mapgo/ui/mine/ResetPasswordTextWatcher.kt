/*
 * Gives live feedback on ResetPasswordActivity's four fields after each edit: caseIndex 0 is the
 * code, 1 the repeated password, 2 the password, and any other value the username. The code and
 * username cases only clear their own error once the field is non-empty. Both password cases check
 * every character against an allowed set and then set or clear their own error. Each path ends
 * with updateSubmitButton, except when a character is rejected.
 */
package com.brivono.mapgo.ui.mine

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.brivono.mapgo.R

class ResetPasswordTextWatcher(
    val activity: ResetPasswordActivity,
    val caseIndex: Int,
) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable) {
        when (caseIndex) {
            0 -> {
                val code = (activity.binding.etCode.text ?: "").toString()
                // An empty code keeps any error already shown; the error is only cleared here,
                // never set.
                if (!TextUtils.isEmpty(code)) {
                    activity.setCodeError("", false)
                }
                activity.updateSubmitButton()
                return
            }

            1 -> {
                val passwordAgain =
                    (activity.binding.etPasswordAgain.text ?: "").toString()
                // Only characters are checked here. Whether this value equals the password is not
                // compared in this watcher.
                if (!TextUtils.isEmpty(passwordAgain)) {
                    for (i in 0 until passwordAgain.length) {
                        if (!"qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM1234567890!\u201d#\$%&\u2019()*+,-./:;<=>?@[\\]^_`{|}~"
                                .contains(passwordAgain[i])
                        ) {
                            val error =
                                activity.getString(R.string.login_error_password_special)
                            activity.setPasswordAgainError(error, true)
                            // Returning here skips updateSubmitButton, so the button state is not
                            // refreshed for this edit.
                            return
                        }
                    }
                    activity.setPasswordAgainError("", false)
                }
                activity.updateSubmitButton()
                return
            }

            2 -> {
                val password =
                    (activity.binding.etPassword.text ?: "").toString()
                if (!TextUtils.isEmpty(password)) {
                    // This uses the same allowed set as the repeated password. For example, "pass
                    // word" fails at index 4, the space.
                    for (i in 0 until password.length) {
                        if (!"qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM1234567890!\u201d#\$%&\u2019()*+,-./:;<=>?@[\\]^_`{|}~"
                                .contains(password[i])
                        ) {
                            val error =
                                activity.getString(R.string.login_error_password_special)
                            activity.setPasswordError(error, true)
                            return
                        }
                    }
                    // Reached only when every character passed, so it removes an error left over
                    // from an earlier edit.
                    activity.setPasswordError("", false)
                }
                activity.updateSubmitButton()
                return
            }

            else -> {
                val username =
                    (activity.binding.etUsername.text ?: "").toString()
                // As with the code field, an empty username leaves any earlier error in place.
                if (!TextUtils.isEmpty(username)) {
                    activity.setUsernameError("", false)
                }
                activity.updateSubmitButton()
                return
            }
        }
    }
}
