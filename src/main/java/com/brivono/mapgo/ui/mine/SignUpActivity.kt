/*
 * Runs the sign-up form: username, password and repeated-password fields with error styling, two
 * show/hide password toggles, and a Create button enabled only when all three fields hold text.
 * setupViews wires click, focus and text listeners, each selected by a case index. The
 * SignUpTextWatcher instances call back into the show*Error methods and updateCreateButton on
 * every edit. updateCreateButton must run last in setupViews, after the Create button's click
 * listener is set.
 */
package com.brivono.mapgo.ui.mine

import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import app.binding.SignUpBinding
import com.brivono.mapgo.R
import ui.base.BaseBindingActivity

/**
 * 注册页
 */
class SignUpActivity : BaseBindingActivity<SignUpBinding>() {

    companion object {
        const val FLAG_NONE = 0

        @JvmStatic
        fun setPasswordVisible(
            editText: EditText,
            imageView: ImageView,
            visible: Boolean
        ) {
            // The eye icon and the transformation method are swapped together, so the icon always
            // matches the field. The field is then focused and the cursor placed after the last
            // character, for example at position 8 for an 8-character password.
            if (visible) {
                imageView.setImageResource(R.mipmap.ic_eye_show)
                // 显示明文
                editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                imageView.setImageResource(R.mipmap.ic_eye_hide)
                // 隐藏明文
                editText.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            editText.isFocusable = true
            editText.isFocusableInTouchMode = true
            editText.requestFocus()
            // 将光标移动到EditText文字的最后面
            editText.setSelection(editText.text.length)
        }
    }

    /**
     * Visibility flags for the password and repeated-password fields, both false when the activity
     * is created.
     */
    var passwordShown: Boolean = false

    var passwordAgainShown: Boolean = false


    /**
     * 用户名
     */
    val usernameWatcher = SignUpTextWatcher(this, 2)

    /**
     * 密码
     */
    val passwordWatcher = SignUpTextWatcher(this, 1)

    /**
     * 再次密码
     */
    val passwordAgainWatcher = SignUpTextWatcher(this, FLAG_NONE)

    override fun createBinding() = SignUpBinding.inflate(layoutInflater)


    /**
     * 显示用户名错误信息，并根据状态更新控件样式
     * @param errorMsg 错误信息文本
     * @param isError  是否为错误状态（true=错误，false=正常）
     */
    fun showUsernameError(errorMsg: String, isError: Boolean) {
        // 更新输入框背景
        if (isError) {
            // The username error styles the EditText itself, while the two password errors style
            // their surrounding layouts. With isError false, the message is set and then hidden
            // with GONE, so it takes no space.
            binding.etUsername.setBackgroundResource(R.drawable.bg_login_edit_error_shape) // 错误背景
        } else {
            binding.etUsername.setBackgroundResource(R.drawable.bg_login_edit_normal_shape) // 正常背景
        }

        // 设置错误信息文本
        binding.tvUsernameError.text = errorMsg

        // 控制错误信息显示/隐藏
        binding.tvUsernameError.visibility = if (isError) View.VISIBLE else View.GONE
    }


    /**
     * 显示密码错误信息，并根据状态更新控件样式
     * @param errorMsg 错误信息文本
     * @param isError  是否为错误状态（true=错误，false=正常）
     */
    fun showPasswordError(errorMsg: String, isError: Boolean) {
        // 更新输入框背景（错误/正常）
        if (isError) {
            binding.clPasswordLayout.setBackgroundResource(R.drawable.bg_login_edit_error_shape) // 错误背景
        } else {
            binding.clPasswordLayout.setBackgroundResource(R.drawable.bg_login_edit_normal_shape) // 正常背景
        }

        // 设置错误信息文本
        binding.tvPasswordError.text = errorMsg

        // 控制错误信息显示/隐藏
        binding.tvPasswordError.visibility = if (isError) View.VISIBLE else View.GONE
    }


    /**
     * 显示再次密码错误信息，并根据状态更新控件样式
     * @param errorMsg 错误信息文本
     * @param isError  是否为错误状态（true=错误，false=正常）
     */
    fun showPasswordAgainError(errorMsg: String, isError: Boolean) {
        // 更新输入框背景（错误/正常）
        if (isError) {
            binding.clPasswordAgainLayout.setBackgroundResource(R.drawable.bg_login_edit_error_shape) // 错误背景
        } else {
            binding.clPasswordAgainLayout.setBackgroundResource(R.drawable.bg_login_edit_normal_shape) // 正常背景
        }

        // 设置错误信息文本
        binding.tvPasswordAgainError.text = errorMsg

        // 控制错误信息显示/隐藏
        binding.tvPasswordAgainError.visibility = if (isError) View.VISIBLE else View.GONE
    }

    /**
     * 更新Create按钮的可用状态
     */
    fun updateCreateButton() {
        // 获取用户名和密码的当前值
        val username = (binding.etUsername.text ?: "").toString()
        val password = (binding.etPassword.text ?: "").toString()
        val passwordAgain = (binding.etPasswordAgain.text ?: "").toString()
        // Only emptiness is checked here, not length, allowed characters or whether the two
        // passwords match. For example, a, b and c in the three fields enable the button.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password) || TextUtils.isEmpty(passwordAgain)) {
            // 用户名或密码为空，禁用按钮
            binding.tvCreateBtn.setBackgroundResource(R.drawable.bg_login_btn_unable_shape)
            // Disabling changes only the background and isClickable. isEnabled is left as it is.
            binding.tvCreateBtn.isClickable = false
        } else {
            // 用户名和密码都不为空，启用按钮
            binding.tvCreateBtn.setBackgroundResource(R.drawable.bg_login_btn_enable_shape)
            binding.tvCreateBtn.isClickable = true
        }
    }

    override fun setupViews() {
        binding.ivBackBtn.setOnClickListener(SignUpClickListener(this, FLAG_NONE))
        binding.ivShowPasswordBtn.setOnClickListener(
            SignUpClickListener(
                this,
                1
            )
        )
        binding.ivShowPasswordAgainBtn.setOnClickListener(
            SignUpClickListener(
                this,
                2
            )
        )
        // 用户名输入框焦点监听
        binding.etUsername.onFocusChangeListener = SignUpFocusListener(this, FLAG_NONE)

        // 密码输入框焦点监听
        binding.etPassword.onFocusChangeListener = SignUpFocusListener(this, 1)
        binding.etPasswordAgain.onFocusChangeListener =
            SignUpFocusListener(this, 2)

        // 注册文本变化监听器
        binding.etUsername.addTextChangedListener(usernameWatcher)
        // Watcher cases are 2 for the username, 1 for the password and 0 for the repeated
        // password, matching the branches in SignUpTextWatcher.
        binding.etPassword.addTextChangedListener(passwordWatcher)
        binding.etPasswordAgain.addTextChangedListener(passwordAgainWatcher)
        // setOnClickListener makes the view clickable. updateCreateButton therefore has to run
        // after it to restore the disabled state while the fields are empty.
        binding.tvCreateBtn.setOnClickListener(SignUpClickListener(this, 3))
        binding.tvGoBackBtn.setOnClickListener(SignUpClickListener(this, 4))
        // 初始检查按钮可用状态
        updateCreateButton()
    }


}
