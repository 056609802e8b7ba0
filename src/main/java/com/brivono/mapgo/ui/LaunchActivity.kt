package com.brivono.mapgo.ui

import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import androidx.viewbinding.ViewBinding
import app.binding.ActivityLaunchBinding
import launch.LaunchAnimatorListener
import launch.RegionCheckCallback
import app.util.ActivityRegistry
import com.blankj.utilcode.util.SPUtils
import com.brivono.mapgo.net.UserApi
import analytics.EventTracker
import ui.base.BaseBindingActivity

/**
 * Back presses are swallowed while this screen is shown, so the user can't leave before launch
 * work finishes.
 */
class LaunchActivity : BaseBindingActivity<ActivityLaunchBinding>() {
    /** The region check has allowed the launch (RegionCheckCallback 0). */
    var isLaunching = false

    /** The launch progress has ended; the main screen opens once the region check allows it. */
    var progressEnded = false

    val helper = UserApi()
    
    override fun createBinding(): ViewBinding {
        return ActivityLaunchBinding.inflate(layoutInflater)
    }

    /**
     * Starts the user request, reports the first start once, and runs a 5000 ms progress animation
     * whose listener gets its end.
     */
    override fun setupViews() {
        isLaunching = false
        // The same RegionCheckCallback type is used for both callbacks; the second argument selects which
        // role each one plays.
        val onUserInfo = RegionCheckCallback(this, 0)
        val onTracked = RegionCheckCallback(this, 1)
        helper.requestWithCallback(this, this, onUserInfo, onTracked)
        // The first start is reported only once per install
        if (SPUtils.getInstance("").getBoolean("deviceNameUpload", true)) {
            EventTracker.track("First_Start", ActivityRegistry.commonParams(this), this)
            // Cleared only after the event is sent, so later starts skip the block.
            SPUtils.getInstance("").put("deviceNameUpload", false)
        }
        // Runs 0 to 100 over 5 s, decelerating, so progress moves fast at first and slows near the
        // end.
        val launchAnim = ValueAnimator.ofInt(0, 100)
        launchAnim.duration = 5000L
        launchAnim.addListener(LaunchAnimatorListener(this))
        launchAnim.interpolator = DecelerateInterpolator()
        launchAnim.start()
    }

    override fun onBackPressed() { }
}
