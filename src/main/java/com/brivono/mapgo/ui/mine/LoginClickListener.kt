/*
 * A single click handler for LoginActivity's views, where caseIndex picks the action: close the
 * screen, toggle password visibility, validate and submit the login, or open the sign-up or
 * reset-password screen. Login validation checks the username and then the password, stops at the
 * first failure and shows that error through the activity. Only when every check passes does it
 * show loading and call netHelper.login with a MapActionLambda callback. The listener keeps no
 * state of its own; the visibility flag lives on the activity.
 */
package com.brivono.mapgo.ui.mine

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.brivono.mapgo.R
import com.brivono.mapgo.mapboxutils.MapActionLambda
import app.util.ActivityRegistry

/**
 * caseIndex 0 closes the screen, 1 toggles the eye icon, 2 logs in, 3 opens sign-up, and any other
 * value opens reset-password.
 */
class LoginClickListener(
    val activity: LoginActivity,
    val caseIndex: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> {
                activity.finish()
                return
            }

            1 -> {
                // The old value picks the branch. When the password was hidden (false), it is now
                // shown as plain text with the open-eye icon.
                val isVisible: Boolean = activity.isPasswordVisible
                activity.isPasswordVisible = !isVisible
                if (!isVisible) {
                    activity.binding.ivShowPasswordBtn.setImageResource(R.mipmap.ic_eye_show)
                    activity.binding.etPassword.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                } else {
                    activity.binding.ivShowPasswordBtn.setImageResource(R.mipmap.ic_eye_hide)
                    activity.binding.etPassword.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }
                activity.binding.etPassword.isFocusable = true
                activity.binding.etPassword.isFocusableInTouchMode = true
                activity.binding.etPassword.requestFocus()
                // Puts the cursor after the last character. For an 8-character password, the
                // selection index is 8.
                activity.binding.etPassword.setSelection(activity.binding.etPassword.length())
                return
            }

            2 -> {
                // A null text is read as an empty string, so it fails the empty-username check.
                val username =
                    (activity.binding.etUsername.text ?: "").toString()
                val password =
                    (activity.binding.etPassword.text ?: "").toString()
                if (username.isEmpty()) {
                    val error = activity.getString(R.string.login_error_username)
                    activity.showUsernameError(error, true)
                    return
                } else {
                    // The username error is cleared as soon as the username passes, before any
                    // password check runs, so only one field's new error is shown per click.
                    activity.showUsernameError("", false)
                    if (password.isEmpty()) {
                        val error = activity.getString(R.string.login_error_password_empty)
                        activity.showPasswordError(error, true)
                        return
                    } else if (password.length < 6) {
                        val error = activity.getString(R.string.login_error_password_short)
                        activity.showPasswordError(error, true)
                        return
                    } else {
                        // Each character must appear in the allowed set of ASCII letters, digits
                        // and the listed punctuation. A space, for example, fails at its index and
                        // stops the login.
                        for (i in 0 until password.length) {
                            if (!"qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM1234567890!\u201d#\$%&\u2019()*+,-./:;<=>?@[\\]^_`{|}~"
                                    .contains(password[i])
                            ) {
                                val error =
                                    activity.getString(R.string.login_error_password_special)
                                activity.showPasswordError(error, true)
                                return
                            }
                        }
                        activity.showPasswordError("", false)
                        ActivityRegistry.showLoading(activity)
                        // The fields are read again for the request after validation and the
                        // loading call.
                        val loginUsername = (activity.binding.etUsername.text ?: "").toString()
                        val loginPassword = (activity.binding.etPassword.text ?: "").toString()
                        // The response is handled by this MapActionLambda, built with case 1 and
                        // the activity.
                        val callback = MapActionLambda(1, activity)
                        activity.netHelper.login(activity, loginUsername, loginPassword, callback)
                        return
                    }
                }
            }

            3 -> {
                activity.startActivityWithExtras(null, SignUpActivity::class.java)
                return
            }

            else -> {
                activity.startActivityWithExtras(null, ResetPasswordActivity::class.java)
                return
            }
        }
    }
}
