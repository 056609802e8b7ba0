/*
 * Runs a password-reset form with four inputs: username, code, new password and the password
 * repeated. setupViews attaches click, focus and text listeners, each built with this activity and
 * a per-field number, plus a send-code listener on the code button. It then sets the submit
 * button's first state. updateSubmitButton allows submission only when all four fields are
 * non-empty, and the four set*Error methods show or hide the error for one field.
 */
package com.brivono.mapgo.ui.mine

import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import ui.base.BaseBindingActivity
import com.brivono.mapgo.utils.SendCodeListener
import com.brivono.mapgo.R
import app.binding.ResetPasswordBinding

class ResetPasswordActivity: BaseBindingActivity<ResetPasswordBinding>() {

    companion object {
        const val DEFAULT_STATE = 0

        /**
         * When true, the text is shown plainly with the open-eye icon; when false, the text is
         * masked and the closed-eye icon is shown.
         */
        fun togglePasswordVisibility(editText: EditText, ivShowBtn: ImageView, isVisible: Boolean) {
            if (isVisible) {
                // 设置为显示状态
                ivShowBtn.setImageResource(R.mipmap.ic_eye_show)
                editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                // 设置为隐藏状态
                ivShowBtn.setImageResource(R.mipmap.ic_eye_hide)
                editText.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Swapping the transformation method can move the cursor, so the field is made
            // focusable and focused, and the cursor is put at the end of the text, for example
            // after the sixth character of a six-character password.
            editText.isFocusable = true
            editText.isFocusableInTouchMode = true
            editText.requestFocus()
            editText.setSelection(editText.length())
        }
    }

    /**
     * Each password field has its own flag; both start false, matching masked input.
     */
    @JvmField
    var passwordVisible = false
    @JvmField
    var passwordAgainVisible = false

    /**
     * One watcher per input is held for the activity's whole life; the numbers passed differ per
     * watcher and do not follow field order.
     */
    @JvmField
    val usernameWatcher = ResetPasswordTextWatcher(this, 3)
    @JvmField
    val codeWatcher = ResetPasswordTextWatcher(this, 0)
    @JvmField
    val passwordWatcher = ResetPasswordTextWatcher(this, 2)
    @JvmField
    val passwordAgainWatcher = ResetPasswordTextWatcher(this, 1)

    override fun createBinding(): ViewBinding = ResetPasswordBinding.inflate(layoutInflater)

    override fun setupViews() {
        vb.ivBackBtn.setOnClickListener(ResetPasswordClickListener(this, 0))
        vb.ivShowPasswordBtn.setOnClickListener(ResetPasswordClickListener(this, 1))
        vb.ivShowPasswordAgainBtn.setOnClickListener(ResetPasswordClickListener(this, 2))

        vb.etUsername.onFocusChangeListener = ResetPasswordFocusListener(this, 0)
        vb.etCode.onFocusChangeListener = ResetPasswordFocusListener(this, 1)
        vb.etPassword.onFocusChangeListener = ResetPasswordFocusListener(this, 2)
        vb.etPasswordAgain.onFocusChangeListener = ResetPasswordFocusListener(this, 3)

        vb.etUsername.addTextChangedListener(usernameWatcher)
        vb.etCode.addTextChangedListener(codeWatcher)
        vb.etPassword.addTextChangedListener(passwordWatcher)
        vb.etPasswordAgain.addTextChangedListener(passwordAgainWatcher)

        vb.tvSubmitBtn.setOnClickListener(ResetPasswordClickListener(this, 3))
        vb.tvGoBackBtn.setOnClickListener(ResetPasswordClickListener(this, 4))

        vb.viewCodeGetBtn.setSendListener(SendCodeListener(this))

        // This must run after the setOnClickListener above, because setting a click listener makes
        // a view clickable again; this call turns the button off while any field is empty.
        updateSubmitButton()
    }

    fun updateSubmitButton() {
        val username = vb.etUsername.text?.toString() ?: ""
        val code = vb.etCode.text?.toString() ?: ""
        val password = vb.etPassword.text?.toString() ?: ""
        val passwordAgain = vb.etPasswordAgain.text?.toString() ?: ""

        // Only emptiness is checked: a single space counts as filled, and the two passwords are
        // not compared here. For example, with username and code typed but the password empty, the
        // button gets the disabled look and takes no clicks.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(code) || TextUtils.isEmpty(password) || TextUtils.isEmpty(passwordAgain)) {
            vb.tvSubmitBtn.setBackgroundResource(R.drawable.bg_login_btn_unable_shape)
            // isClickable false stops clicks, but the view stays enabled; the disabled look comes
            // only from the background.
            vb.tvSubmitBtn.isClickable = false
        } else {
            vb.tvSubmitBtn.setBackgroundResource(R.drawable.bg_login_btn_enable_shape)
            vb.tvSubmitBtn.isClickable = true
        }
    }

    /**
     * The username error marks the EditText itself, while the other three errors mark the layout
     * around their field.
     */
    fun setUsernameError(errorMessage: String, isError: Boolean) {
        if (isError) {
            vb.etUsername.setBackgroundResource(R.drawable.bg_login_edit_error_shape)
        } else {
            vb.etUsername.setBackgroundResource(R.drawable.bg_login_edit_normal_shape)
        }
        // The text is set even when the error is hidden; GONE removes the error line's space, so
        // the form closes up.
        vb.tvUsernameError.text = errorMessage
        vb.tvUsernameError.visibility = if (isError) View.VISIBLE else View.GONE
    }

    fun setPasswordError(errorMessage: String, isError: Boolean) {
        if (isError) {
            vb.clPasswordLayout.setBackgroundResource(R.drawable.bg_login_edit_error_shape)
        } else {
            vb.clPasswordLayout.setBackgroundResource(R.drawable.bg_login_edit_normal_shape)
        }
        vb.tvPasswordError.text = errorMessage
        vb.tvPasswordError.visibility = if (isError) View.VISIBLE else View.GONE
    }

    fun setCodeError(errorMessage: String, isError: Boolean) {
        if (isError) {
            vb.clCodeLayout.setBackgroundResource(R.drawable.bg_login_edit_error_shape)
        } else {
            vb.clCodeLayout.setBackgroundResource(R.drawable.bg_login_edit_normal_shape)
        }
        vb.tvCodeError.text = errorMessage
        vb.tvCodeError.visibility = if (isError) View.VISIBLE else View.GONE
    }

    fun setPasswordAgainError(errorMessage: String, isError: Boolean) {
        if (isError) {
            vb.clPasswordAgainLayout.setBackgroundResource(R.drawable.bg_login_edit_error_shape)
        } else {
            vb.clPasswordAgainLayout.setBackgroundResource(R.drawable.bg_login_edit_normal_shape)
        }
        vb.tvPasswordAgainError.text = errorMessage
        vb.tvPasswordAgainError.visibility = if (isError) View.VISIBLE else View.GONE
    }

}
