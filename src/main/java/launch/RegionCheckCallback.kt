package launch

import com.brivono.mapgo.ui.LaunchActivity

/**
 * The launch screen's answers to its region check. 0: the region is allowed; the main screen
 * opens once the progress has also ended. 1: the limit popup's button; the app can't be used
 * there, so the launch screen closes.
 */
class RegionCheckCallback(private val activity: LaunchActivity, private val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                activity.isLaunching = true
                if (activity.progressEnded) LaunchAnimatorListener.openMain(activity)
            }
            else -> activity.finish()
        }
    }
}
