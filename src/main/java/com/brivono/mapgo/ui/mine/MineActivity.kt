/*
 * Shows the account page: a header whose avatar, name, join date and VIP badge depend on whether
 * AppContext.userInfo holds a user and on the isVip and isVipExpired flags in SPUtils storage, a
 * row of four shortcuts whose icons change with the VIP flag, and a fixed three-row list.
 * setupViews attaches MineClickListener instances with different indices, fills the list, sends a
 * login-gated request through UserApi and paints the header once. onResume repaints the header
 * each time the screen returns, so changes made on other screens show up, such as PersonActivity
 * clearing the user. Within this activity, updateUserInfo alone decides which header look is
 * shown.
 */
package com.brivono.mapgo.ui.mine

import android.graphics.Color
import android.view.View
import androidx.viewbinding.ViewBinding
import app.countdown.AppContext
import ui.base.BaseBindingActivity
import com.blankj.utilcode.util.SPUtils
import com.brivono.mapgo.R
import com.brivono.mapgo.bean.MineMainBean
import com.brivono.mapgo.bean.UserInfo
import com.brivono.mapgo.net.ActionCallback
import com.brivono.mapgo.net.UserApi
import app.binding.MineActivityBinding
import app.util.AppHelper
import java.text.SimpleDateFormat
import java.util.Calendar

class MineActivity : BaseBindingActivity<MineActivityBinding>() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    @JvmField
    val netClient = UserApi()

    override fun createBinding(): ViewBinding = MineActivityBinding.inflate(layoutInflater)

    override fun setupViews() {
        // Only the request is made here; whatever the reply does is left to ActionCallback, which
        // is handed this activity.
        netClient.requestIfLoggedIn(this, context = this, callback = ActionCallback(2, this))

        vb.ivBack.setOnClickListener(MineClickListener(this, 0))
        // The middle icons are set from the stored VIP flag before any user check; updateUserInfo
        // repaints them only when a user is present, so a logged-out header keeps this first
        // choice.
        updateMiddleItems(SPUtils.getInstance("").getBoolean("isVip", false))

        AppHelper.setupHoverLayout(vb.rvList)
        // The list rows are fixed: upgrade, about (titled with the app name) and disclaimers, in
        // that order, each with the same true flag.
        AppHelper.bindingAdapter(vb.rvList, MineListHandler(this, 0))
            .models = arrayListOf(
                MineMainBean(R.mipmap.ic_mine_item_upgrade_logo, getString(R.string.mine_item_title_upgrade), true),
                MineMainBean(R.mipmap.ic_mine_item_about_logo, getString(R.string.mine_item_title_about, getString(R.string.app_name)), true),
                MineMainBean(R.mipmap.ic_mine_item_disclaimers_logo, getString(R.string.mine_item_title_disclaimers), true),
            )

        // The header is painted with whatever user AppContext holds right now, which may be null.
        updateUserInfo(AppContext.userInfo.value)

        vb.ivAvatar.setOnClickListener(MineClickListener(this, 1))
        vb.clTopLayout.setOnClickListener(MineClickListener(this, 2))
        vb.ivTopVipBtn.setOnClickListener(MineClickListener(this, 3))
    }

    override fun onResume() {
        super.onResume()
        // Re-reads both the user and the stored flags, so returning from a screen that logs out or
        // changes the VIP state redraws the header without restarting the activity.
        updateUserInfo(AppContext.userInfo.value)
    }

    /**
     * Chooses one of four looks: no user, or, for a user, VIP, expired or free. isVip is tested
     * first, so it wins when both flags are true. The same views are repainted on every resume, so
     * each branch sets its own background, badge, texts and colours instead of relying on layout
     * defaults.
     */
    fun updateUserInfo(userInfo: UserInfo?) {
        if (userInfo == null) {
            vb.ivAvatar.setImageResource(R.mipmap.ic_user_avatar_log_out)
            vb.tvLoginTips.visibility = View.VISIBLE
            vb.tvUsername.visibility = View.GONE
            vb.tvVipTime.visibility = View.GONE

            vb.clVipLayout.visibility = View.GONE

            vb.ivTopVipBtn.visibility = View.VISIBLE
            vb.clTopLayout.setBackgroundResource(R.mipmap.bg_mine_top_img)
            vb.ivTopVipBtn.setImageResource(R.mipmap.ic_mine_top_vip_upgrade)

            vb.clVipLayout.setBackgroundResource(R.drawable.bg_mine_vip_account_free_shape)
            vb.ivVipLogo.setImageResource(R.mipmap.ic_mine_top_vip_free_logo)
            vb.tvVipStatus.text = getString(R.string.mine_top_vip_account_free)
            vb.tvVipStatus.setTextColor(resources.getColor(R.color.color_416))

            vb.clMiddleLayout.setBackgroundResource(R.mipmap.bg_mine_middle_img)
        } else {
            vb.ivAvatar.setImageResource(R.mipmap.ic_user_avatar_login)
            vb.tvLoginTips.visibility = View.GONE
            vb.tvUsername.visibility = View.VISIBLE
            vb.tvVipTime.visibility = View.VISIBLE

            vb.clVipLayout.visibility = View.VISIBLE

            vb.tvUsername.text = userInfo.email
            val createdAt = userInfo.createdAt
            // createdAt is in milliseconds; zero or a negative value gives an empty date, so the
            // format string is filled with empty text rather than an epoch date.
            val dateStr = if (createdAt > 0) {
                // The pattern gives a two-digit month, a two-digit day, a comma and a four-digit
                // year, using the device's default locale and time zone.
                val formatter = SimpleDateFormat("MM-dd, yyyy")
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = createdAt
                formatter.format(calendar.time)
            } else {
                ""
            }
            vb.tvVipTime.text = String.format(
                getString(R.string.mine_top_user_start_time_format),
                dateStr
            )

            val isVip = SPUtils.getInstance("").getBoolean("isVip", false)
            val isVipExpired = SPUtils.getInstance("").getBoolean("isVipExpired", false)
            if(isVip) {
                // The VIP avatar replaces the login avatar set above; the expired branch has to
                // set the login avatar again explicitly.
                vb.ivAvatar.setImageResource(R.mipmap.icon_vip_photo)

                vb.clTopLayout.setBackgroundResource(R.mipmap.bg_mine_top_vip_img)
                vb.ivTopVipBtn.setImageResource(R.mipmap.ic_mine_top_vip_check)
                // INVISIBLE keeps the button's space in the layout, so the header does not shift
                // for VIP users.
                vb.ivTopVipBtn.visibility = View.INVISIBLE

                vb.clVipLayout.setBackgroundResource(R.drawable.bg_mine_vip_account_vip_shape)
                vb.ivVipLogo.setImageResource(R.mipmap.ic_mine_top_vip_activated_logo)
                vb.tvVipStatus.text = getString(R.string.mine_top_vip_account_vip)
                vb.tvVipStatus.setTextColor(resources.getColor(R.color.color_429))
                // The text colours are set in every user branch because moving from VIP back to
                // another state must undo them.
                vb.tvUsername.setTextColor(Color.parseColor("#321A04"))
                vb.tvVipTime.setTextColor(Color.parseColor("#321A04"))

                vb.clMiddleLayout.setBackgroundResource(R.mipmap.bg_mine_middle_img_vip)
            }else if(isVipExpired) {
                vb.ivTopVipBtn.visibility = View.VISIBLE

                vb.clTopLayout.setBackgroundResource(R.mipmap.bg_mine_top_img)
                vb.ivTopVipBtn.setImageResource(R.mipmap.ic_mine_top_vip_renew)

                vb.ivAvatar.setImageResource(R.mipmap.ic_user_avatar_login)
                vb.clVipLayout.setBackgroundResource(R.drawable.bg_mine_vip_account_expired_shape)
                vb.ivVipLogo.setImageResource(R.mipmap.ic_mine_top_vip_expired_logo)
                vb.tvVipStatus.text = getString(R.string.mine_top_vip_account_expired)
                vb.tvVipStatus.setTextColor(resources.getColor(R.color.color_428))
                vb.tvUsername.setTextColor(Color.parseColor("#FFFFFF"))
                vb.tvVipTime.setTextColor(Color.parseColor("#FFFFFF"))

                vb.clMiddleLayout.setBackgroundResource(R.mipmap.bg_mine_middle_img)
            } else {
                vb.ivTopVipBtn.visibility = View.VISIBLE

                vb.clTopLayout.setBackgroundResource(R.mipmap.bg_mine_top_img)
                vb.ivTopVipBtn.setImageResource(R.mipmap.ic_mine_top_vip_upgrade)

                vb.clVipLayout.setBackgroundResource(R.drawable.bg_mine_vip_account_free_shape)
                vb.ivVipLogo.setImageResource(R.mipmap.ic_mine_top_vip_free_logo)
                vb.tvVipStatus.text = getString(R.string.mine_top_vip_account_free)
                vb.tvVipStatus.setTextColor(resources.getColor(R.color.color_416))
                vb.tvUsername.setTextColor(Color.parseColor("#FFFFFF"))
                vb.tvVipTime.setTextColor(Color.parseColor("#FFFFFF"))

                vb.clMiddleLayout.setBackgroundResource(R.mipmap.bg_mine_middle_img)
            }

            // The middle icons follow the same stored flag, so an expired user gets the non-VIP
            // icons.
            updateMiddleItems(isVip)
        }
    }

    /**
     * Each of the four included item views gets its VIP or plain icon; the titles are reset on
     * every call even though they never change.
     */
    fun updateMiddleItems(isVip: Boolean) {
        vb.viewLocation.ivImg.setImageResource(if (isVip) R.mipmap.ic_mine_middle_location_vip else R.mipmap.ic_mine_middle_location)
        vb.viewLocation.tvTitle.text = getString(R.string.mine_middle_item_title_location)

        vb.viewRecord.ivImg.setImageResource(if (isVip) R.mipmap.ic_mine_middle_record_vip else R.mipmap.ic_mine_middle_record)
        vb.viewRecord.tvTitle.text = getString(R.string.mine_middle_item_title_record)

        vb.viewSimulated.ivImg.setImageResource(if (isVip) R.mipmap.ic_mine_middle_simulated_vip else R.mipmap.ic_mine_middle_simulated)
        vb.viewSimulated.tvTitle.text = getString(R.string.mine_middle_item_title_simulated)

        vb.viewControl.ivImg.setImageResource(if (isVip) R.mipmap.ic_mine_middle_control_vip else R.mipmap.ic_mine_middle_control)
        vb.viewControl.tvTitle.text = getString(R.string.mine_middle_item_title_control)
    }

}
