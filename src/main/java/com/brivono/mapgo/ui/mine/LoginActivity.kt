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
    /**
     * Starts false, so the password is hidden when the screen opens.
     */
    var isPasswordVisible = false
    val netHelper = UserApi()
    /**
     * Kept in fields so the same watcher objects stay attached to the text fields.
     */
    val usernameWatcher = LoginTextWatcher(this, 1)
    val passwordWatcher = LoginTextWatcher(this, 0)

    /**
     * Null text counts as empty; login stays unclickable until both fields hold text.
     */
    fun updateLoginButton() {
        val usernameText = (binding as ActivityLoginBinding).etUsername.text?.toString() ?: ""
        val passwordText = (binding as ActivityLoginBinding).etPassword.text?.toString() ?: ""
        if (TextUtils.isEmpty(usernameText) || TextUtils.isEmpty(passwordText)) {
            (binding as ActivityLoginBinding).tvLoginBtn.setBackgroundResource(R.drawable.bg_login_btn_unable_shape)
            (binding as ActivityLoginBinding).tvLoginBtn.isClickable = false
        } else {
            (binding as ActivityLoginBinding).tvLoginBtn.setBackgroundResource(R.drawable.bg_login_btn_enable_shape)
            (binding as ActivityLoginBinding).tvLoginBtn.isClickable = true
        }
    }

    override fun createBinding(): ViewBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    /**
     * The error shape goes on the wrapping layout, so the show-password button is framed with the
     * field.
     */
    fun showPasswordError(errorMessage: String?, isError: Boolean) {
        if (isError) {
            (binding as ActivityLoginBinding).clPasswordLayout
                .setBackgroundResource(R.drawable.bg_login_edit_error_shape)
        } else {
            (binding as ActivityLoginBinding).clPasswordLayout
                .setBackgroundResource(R.drawable.bg_login_edit_normal_shape)
        }
        (binding as ActivityLoginBinding).tvPasswordError.text = errorMessage
        (binding as ActivityLoginBinding).tvPasswordError.visibility = if (isError) View.VISIBLE else View.GONE
    }

    /**
     * Unlike the password case, the error shape is set on the EditText itself.
     */
    fun showUsernameError(errorMessage: String?, isError: Boolean) {
        if (isError) {
            (binding as ActivityLoginBinding).etUsername
                .setBackgroundResource(R.drawable.bg_login_edit_error_shape)
        } else {
            (binding as ActivityLoginBinding).etUsername
                .setBackgroundResource(R.drawable.bg_login_edit_normal_shape)
        }
        (binding as ActivityLoginBinding).tvUsernameError.text = errorMessage
        (binding as ActivityLoginBinding).tvUsernameError.visibility = if (isError) View.VISIBLE else View.GONE
    }

    override fun setupViews() {
        (binding as ActivityLoginBinding).ivBackBtn.setOnClickListener(LoginClickListener(this, 0))
        EventTracker.track("View_login",
            ActivityRegistry.commonParams(this), this)
        (binding as ActivityLoginBinding).ivShowPasswordBtn.setOnClickListener(LoginClickListener(this, 1))
        (binding as ActivityLoginBinding).etUsername.onFocusChangeListener = LoginFocusListener(this, 0)
        (binding as ActivityLoginBinding).etPassword.onFocusChangeListener = LoginFocusListener(this, 1)
        (binding as ActivityLoginBinding).etUsername.addTextChangedListener(usernameWatcher)
        (binding as ActivityLoginBinding).etPassword.addTextChangedListener(passwordWatcher)
        (binding as ActivityLoginBinding).tvLoginBtn.setOnClickListener(LoginClickListener(this, 2))
        (binding as ActivityLoginBinding).tvSignUpBtn.setOnClickListener(LoginClickListener(this, 3))
        (binding as ActivityLoginBinding).tvForgotBtn.setOnClickListener(LoginClickListener(this, 4))
        // Runs once here so the button state matches any text already in the fields before the
        // first edit.
        updateLoginButton()
    }
}
