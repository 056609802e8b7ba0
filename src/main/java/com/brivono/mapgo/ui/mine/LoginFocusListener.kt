/*
 * Validates one login field when it loses focus, chosen by the case index: 0 checks the username,
 * and any other value checks the password. It reads the current text through the activity's
 * binding. It reports each result through the activity's error methods, passing an empty message
 * with false to clear an error.
 */
package com.brivono.mapgo.ui.mine

import android.view.View
import com.brivono.mapgo.R

/**
 * 登录页输入框焦点监听
 */
class LoginFocusListener(
    private val activity: LoginActivity,
    private val case: Int
) : View.OnFocusChangeListener {

    /**
     * Gaining focus does nothing. Checks run only when focus leaves the field.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (case) {
            0 -> {
                // 用户名输入框焦点监听
                if (!hasFocus) {
                    // 获取用户名并检查是否为空
                    val username = (activity.binding.etUsername.text ?: "").toString()
                    if (username.isEmpty()) {
                        // 用户名为空，显示错误信息
                        val errorMsg = activity.getString(R.string.login_error_username)
                        activity.showUsernameError(errorMsg, true)
                    } else {
                        // 用户名不为空，清除错误信息
                        activity.showUsernameError("", false)
                    }
                }
            }

            else -> {
                // 密码输入框焦点监听
                if (!hasFocus) {
                    // 获取密码并检查是否符合要求
                    val password = (activity.binding.etPassword.text ?: "").toString()
                    // Emptiness is tested before length, so an empty field gets its own message. A
                    // 5-character entry such as abc12 takes the short-password branch, and 6 or
                    // more characters clear the error.
                    if (password.isEmpty()) {
                        // 密码为空，显示错误信息
                        val errorMsg = activity.getString(R.string.login_error_password_empty)
                        activity.showPasswordError(errorMsg, true)
                    } else if (password.length < 6) {
                        // 密码少于6个字符，显示错误信息
                        val errorMsg = activity.getString(R.string.login_error_password_short)
                        activity.showPasswordError(errorMsg, true)
                    } else {
                        // 密码符合要求，清除错误信息
                        activity.showPasswordError("", false)
                    }
                }
            }
        }
    }
}
