package launch

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import com.brivono.mapgo.ui.LaunchActivity

/**
 * The end of the launch screen's progress: the main screen opens if the region check has allowed
 * it (LaunchActivity.isLaunching); otherwise the check's answer opens it (RegionCheckCallback 0)
 * or the limit popup stays.
 */
class LaunchAnimatorListener(private val activity: LaunchActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        activity.progressEnded = true
        if (activity.isLaunching) openMain(activity)
    }

    companion object {
        /** Hands the launch on to the main screen and closes the launch screen. */
        @JvmStatic
        fun openMain(activity: LaunchActivity) {
            if (activity.isFinishing) return
            activity.startActivity(Intent().setClassName(activity, "com.brivono.mapgo.MainActivity"))
            activity.finish()
        }
    }
}
