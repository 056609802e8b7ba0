/*
 * Runs a login form that keeps its state on the activity and splits its behaviour across small
 * listener objects. Each listener is created with this activity and an int that picks its role.
 * The two text watchers and updateLoginButton keep the login button enabled only while both fields
 * hold text. The two error methods switch a field between normal and error styling and show a
 * message below it.
 */
package com.brivono.mapgo.ui.mine

import android.text.TextUtils
import android.view.View
import androidx.viewbinding.ViewBinding
import app.binding.ActivityLoginBinding
import app.util.ActivityRegistry
import com.brivono.mapgo.R
import com.brivono.mapgo.net.UserApi
import analytics.EventTracker
import ui.base.BaseBindingActivity

class LoginActivity : BaseBindingActivity<ActivityLoginBinding>() {
    var isPasswordVisible = false
    val netHelper = UserApi()
    /**
     * These are held as fields so that the same watcher instances are attached in setupViews. 1
     * marks the username watcher and 0 the password one.
     */
    val usernameWatcher = LoginTextWatcher(this, 1)
    val passwordWatcher = LoginTextWatcher(this, 0)

    fun updateLoginButton() {
        val usernameText = binding.etUsername.text?.toString() ?: ""
        val passwordText = binding.etPassword.text?.toString() ?: ""
        // A null Editable counts as empty. For example, a filled username with no password keeps
        // the button disabled.
        if (TextUtils.isEmpty(usernameText) || TextUtils.isEmpty(passwordText)) {
            binding.tvLoginBtn.setBackgroundResource(R.drawable.bg_login_btn_unable_shape)
            binding.tvLoginBtn.isClickable = false
        } else {
            binding.tvLoginBtn.setBackgroundResource(R.drawable.bg_login_btn_enable_shape)
            binding.tvLoginBtn.isClickable = true
        }
    }

    override fun createBinding(): ViewBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    fun showPasswordError(errorMessage: String?, isError: Boolean) {
        if (isError) {
            // Password errors restyle the surrounding clPasswordLayout, while username errors
            // restyle the edit text itself.
            binding.clPasswordLayout
                .setBackgroundResource(R.drawable.bg_login_edit_error_shape)
        } else {
            binding.clPasswordLayout
                .setBackgroundResource(R.drawable.bg_login_edit_normal_shape)
        }
        binding.tvPasswordError.text = errorMessage
        binding.tvPasswordError.visibility = if (isError) View.VISIBLE else View.GONE
    }

    fun showUsernameError(errorMessage: String?, isError: Boolean) {
        if (isError) {
            binding.etUsername
                .setBackgroundResource(R.drawable.bg_login_edit_error_shape)
        } else {
            binding.etUsername
                .setBackgroundResource(R.drawable.bg_login_edit_normal_shape)
        }
        binding.tvUsernameError.text = errorMessage
        binding.tvUsernameError.visibility = if (isError) View.VISIBLE else View.GONE
    }

    override fun setupViews() {
        binding.ivBackBtn.setOnClickListener(LoginClickListener(this, 0))
        EventTracker.track("View_login",
            ActivityRegistry.commonParams(this), this)
        binding.ivShowPasswordBtn.setOnClickListener(LoginClickListener(this, 1))
        binding.etUsername.onFocusChangeListener = LoginFocusListener(this, 0)
        binding.etPassword.onFocusChangeListener = LoginFocusListener(this, 1)
        binding.etUsername.addTextChangedListener(usernameWatcher)
        binding.etPassword.addTextChangedListener(passwordWatcher)
        binding.tvLoginBtn.setOnClickListener(LoginClickListener(this, 2))
        binding.tvSignUpBtn.setOnClickListener(LoginClickListener(this, 3))
        binding.tvForgotBtn.setOnClickListener(LoginClickListener(this, 4))
        // This is called after the login button gets its click listener, because
        // setOnClickListener makes a view clickable again. The call restores the disabled state
        // for the form, which starts out empty.
        updateLoginButton()
    }
}
