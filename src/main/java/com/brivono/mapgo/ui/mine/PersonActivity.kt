package com.brivono.mapgo.ui.mine

import androidx.viewbinding.ViewBinding
import ui.base.BaseBindingActivity
import app.binding.PersonBinding
import app.countdown.AppContext
import com.blankj.utilcode.util.SPUtils
import com.brivono.mapgo.R

class PersonActivity : BaseBindingActivity<PersonBinding>() {
    override fun createBinding(): ViewBinding = PersonBinding.inflate(layoutInflater)

    /**
     * Shows the signed-in user's email and VIP state (the same stored flags the Mine screen reads);
     * log out forgets the login and closes the screen.
     */
    override fun setupViews() {
        vb.ivBackBtn.setOnClickListener { finish() }
        vb.tvUsername.text = AppContext.userInfo.value?.email
        val sp = SPUtils.getInstance("")
        vb.ivVipLogo.setImageResource(
            when {
                sp.getBoolean("isVip", false) -> R.mipmap.ic_mine_top_vip_activated_logo
                sp.getBoolean("isVipExpired", false) -> R.mipmap.ic_mine_top_vip_expired_logo
                else -> R.mipmap.ic_mine_top_vip_free_logo
            }
        )
        vb.tvLogOutBtn.setOnClickListener { logOut() }
    }

    /** Clears what a log-in and the user info stored, so every screen sees a logged-out user. */
    fun logOut() {
        val sp = SPUtils.getInstance("")
        sp.put("isLogin", false)
        sp.remove("Authorization")
        sp.put("isVip", false)
        sp.put("isVipExpired", false)
        AppContext.userInfo.value = null
        finish()
    }
}
