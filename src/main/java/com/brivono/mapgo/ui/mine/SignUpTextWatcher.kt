/*
 * Re-validates one sign-up field after each edit, chosen by case: 0 is the repeated password, 1
 * the password, and any other value the username. It reads the text from the activity's binding
 * rather than from the editable passed in. It then updates that field's error through the activity
 * and refreshes the Create button with updateCreateButton.
 */
package com.brivono.mapgo.ui.mine

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.brivono.mapgo.R

/**
 * 注册页
 */
class SignUpTextWatcher(private val activity: SignUpActivity, private val case: Int) : TextWatcher {

    /**
     * Only afterTextChanged does any work; the other two callbacks are empty.
     */
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {
        when (case) {
            0 -> {
                // 再次密码输入框文本监听
                val passwordAgain = (activity.binding.etPasswordAgain.text ?: "").toString()
                if (!TextUtils.isEmpty(passwordAgain)) {
                    // 检查密码字符是否仅包含允许的字符（大小写字母、数字和英文标点）
                    var isValid = true
                    // A character passes only if it appears in this list. For example, abc123!
                    // passes, while a space or an accented letter sets the error.
                    val allowedChars =
                        "qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM1234567890!”#$%&’()*+,-./:;<=>?@[\\]^_`{|}~"
                    for (i in 0 until passwordAgain.length) {
                        val c = passwordAgain[i]
                        if (!allowedChars.contains(c)) {
                            isValid = false
                            break
                        }
                    }

                    // On invalid input the method returns before updateCreateButton, so the button
                    // keeps the state it had after the previous edit.
                    if (!isValid) {
                        // 密码包含不支持的字符，显示错误信息
                        val errorMsg =
                            activity.getString(R.string.login_error_password_special)
                        activity.showPasswordAgainError(errorMsg, true)
                        return
                    } else {
                        // 密码符合当前条件，清除错误信息
                        activity.showPasswordAgainError("", false)
                    }
                    activity.updateCreateButton()
                } else {
                    // Emptying the field leaves any earlier error on screen. Only the button is
                    // refreshed, and it becomes disabled.
                    activity.updateCreateButton()
                }
            }

            1 -> {
                // 密码输入框文本监听
                val password = (activity.binding.etPassword.text ?: "").toString()
                if (!TextUtils.isEmpty(password)) {
                    // 检查密码字符是否仅包含允许的字符（大小写字母、数字和英文标点）
                    var isValid = true
                    // The same character rule as the repeated-password branch, applied to the
                    // password field with its own error view.
                    val allowedChars =
                        "qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM1234567890!”#$%&’()*+,-./:;<=>?@[\\]^_`{|}~"
                    for (i in 0 until password.length) {
                        val c = password[i]
                        if (!allowedChars.contains(c)) {
                            isValid = false
                            break
                        }
                    }

                    if (!isValid) {
                        // 密码包含不支持的字符，显示错误信息
                        val errorMsg =
                            activity.getString(R.string.login_error_password_special)
                        activity.showPasswordError(errorMsg, true)
                        return
                    } else {
                        // 密码符合当前条件，清除错误信息
                        activity.showPasswordError("", false)
                    }
                    activity.updateCreateButton()
                } else {
                    activity.updateCreateButton()
                }
            }

            else -> {
                // 用户名输入框文本监听
                val username = (activity.binding.etUsername.text ?: "").toString()
                // The username has no character check. Any non-empty text clears its error.
                if (!TextUtils.isEmpty(username)) {
                    // 用户名不为空，可以立即清除错误信息
                    activity.showUsernameError("", false)
                    activity.updateCreateButton()
                } else {
                    activity.updateCreateButton()
                }
            }
        }
    }
}
