/*
 * Gives live feedback on LoginActivity's fields after each edit. Case 0 rechecks the whole
 * password against the allowed character set; any other index clears the username error once the
 * field is non-empty. Both paths end by asking the activity to refresh the login button, except
 * after a rejected character.
 */
package com.brivono.mapgo.ui.mine

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.brivono.mapgo.R

class LoginTextWatcher(
    val activity: LoginActivity,
    val caseIndex: Int,
) : TextWatcher {
    /**
     * Only afterTextChanged does any work; the other two callbacks are required by TextWatcher.
     */
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable) {
        when (caseIndex) {
            0 -> {
                val password =
                    (activity.binding.etPassword.text ?: "").toString()
                // An empty password skips the character check and leaves any earlier error as it
                // is.
                if (!TextUtils.isEmpty(password)) {
                    for (i in 0 until password.length) {
                        if (!"qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM1234567890!\u201d#\$%&\u2019()*+,-./:;<=>?@[\\]^_`{|}~"
                                .contains(password[i])
                        ) {
                            val error = activity.getString(R.string.login_error_password_special)
                            activity.showPasswordError(error, true)
                            // Returning here skips updateLoginButton for this edit.
                            return
                        }
                    }
                    activity.showPasswordError("", false)
                }
                activity.updateLoginButton()
                return
            }

            else -> {
                val username =
                    (activity.binding.etUsername.text ?: "").toString()
                // This case never sets a username error; it only clears one once text is present.
                if (!TextUtils.isEmpty(username)) {
                    activity.showUsernameError("", false)
                }
                activity.updateLoginButton()
                return
            }
        }
    }
}
