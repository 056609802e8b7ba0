/*
 * Handles every button on the sign-up screen, with flags choosing the action. Flag 0 and any
 * unknown value close the screen, flags 1 and 2 show or hide the two password fields, and flag 3
 * checks the form and submits it. The checks run in order: email, then password, then
 * confirmation. Each stops at the first error it shows and clears that field's error once it
 * passes. Only when all three pass does it show loading and launch SignUpRegisterCoroutine with
 * the email and password.
 */
package com.brivono.mapgo.ui.mine

import android.view.View
import app.util.ActivityRegistry
import com.brivono.mapgo.R
import network.NetworkLauncher
import java.util.regex.Pattern

class SignUpClickListener(private val activity: SignUpActivity,
                          private val flags: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (flags == 0) {
            // 返回
            activity.finish()
        } else if (flags == 1) {
            // Password 明文
            activity.passwordShown = !activity.passwordShown
            // The flag is flipped before this call, so setPasswordVisible receives the new state.
            SignUpActivity.setPasswordVisible(
                activity.binding.etPassword,
                activity.binding.ivShowPasswordBtn,
                activity.passwordShown
            )
        } else if (flags == 2) {
            // Password Again 明文
            activity.passwordAgainShown = !activity.passwordAgainShown
            SignUpActivity.setPasswordVisible(
                activity.binding.etPasswordAgain,
                activity.binding.ivShowPasswordAgainBtn,
                activity.passwordAgainShown
            )
        } else if (flags == 3) {
            // 注册
            val username = activity.binding.etUsername.text?.toString() ?: ""
            val password = activity.binding.etPassword.text?.toString() ?: ""
            val passwordAgain = activity.binding.etPasswordAgain.text?.toString() ?: ""
            // 邮箱
            if (username.isEmpty()) {
                val emptyTips = activity.getString(R.string.login_error_username)
                activity.showUsernameError(emptyTips, true)
                return
            } else if (!Pattern.compile("^[a-z0-9A-Z+-\\._]+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)*\\.)+[a-zA-Z]{2,}$").matcher(
                    username
                ).matches()) {
                val usernameMismatchTips = activity.getString(R.string.sign_up_error_username_mismatch)
                activity.showUsernameError(usernameMismatchTips, true)
                return
            } else {
                activity.showUsernameError("", false)
            }
            // Password
            if (password.isEmpty()) {
                val emptyTips = activity.getString(R.string.login_error_password_empty)
                activity.showPasswordError(emptyTips, true)
                return
            } else if (password.length < 6) {
                // Six characters is the minimum, so a length of 5 fails here and a length of 6
                // goes on to the character check.
                val shortTips = activity.getString(R.string.login_error_password_short)
                activity.showPasswordError(shortTips, true)
                return
            } else {
                val passwordRandomList =
                    "qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM1234567890!\u201d#\$%&\u2019()*+,-./:;<=>?@[\\]^_`{|}~".toCharArray()
                // Each character must appear in the allowed list of letters, digits and listed
                // punctuation. The first one outside it, such as a space, shows the
                // special-character error and stops.
                for (c in password) {
                    //str.contains(ch)判断是否包含
                    if (!passwordRandomList.contains(c)) {
                        val shortTips = activity.getString(R.string.login_error_password_special)
                        activity.showPasswordError(shortTips, true)
                        return
                    }
                }
                activity.showPasswordError("", false)
            }
            // Password Again
            if (passwordAgain.isEmpty()) {
                val emptyTips = activity.getString(R.string.login_error_password_empty)
                activity.showPasswordAgainError(emptyTips, true)
                return
            } else if (passwordAgain.isEmpty()) {
                val emptyTips = activity.getString(R.string.login_error_password_empty)
                activity.showPasswordAgainError(emptyTips, true)
                return
            } else if (passwordAgain.length < 6) {
                val shortTips = activity.getString(R.string.login_error_password_short)
                activity.showPasswordAgainError(shortTips, true)
                return
            } else if (password != passwordAgain) {
                // The confirmation must equal the password exactly, and this is compared only
                // after its own empty and length checks pass.
                val passwordAgainDifferentTips = activity.getString(R.string.sign_up_error_password_again_different)
                activity.showPasswordAgainError(passwordAgainDifferentTips, true)
                return
            } else {
                activity.showPasswordAgainError("", false)
            }

            // Loading is shown only after all three fields pass, so an early return never leaves
            // it on screen.
            ActivityRegistry.showLoading(activity)

            // The email and password that are sent are read from the fields again, with the same
            // null-to-empty fallback used above.
            val email = activity.binding.etUsername.text?.toString() ?: ""
            val passwordValue = activity.binding.etPassword.text?.toString() ?: ""
            val params = hashMapOf<String, String>()
            params["email"] = email
            params["password"] = passwordValue
            NetworkLauncher.launch(activity, SignUpRegisterCoroutine(activity, params))
        } else {
            activity.finish()
        }
    }
}
