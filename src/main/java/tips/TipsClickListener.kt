/*
 * Handles the buttons of a PopMockLocationTips popup; the type chosen at construction decides
 * which action runs. Every branch dismisses the popup first. Type 0 then opens
 * MockTutorialActivity, type 1 does nothing more, and any other value opens the system developer
 * settings.
 */
package tips

import android.content.Intent
import android.provider.Settings
import android.view.View
import com.brivono.mapgo.pop.PopMockLocationTips
import com.brivono.mapgo.ui.MockTutorialActivity

internal class TipsClickListener(
    private val tips: PopMockLocationTips,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            // Open tutorial
            0 -> {
                tips.dismiss()
                tips.context.startActivity(Intent(tips.context, MockTutorialActivity::class.java))
            }
            // Close only
            1 -> {
                tips.dismiss()
            }
            // Developer Options
            else -> {
                tips.dismiss()
                // Some devices have no activity for the developer-settings action; the resulting
                // ActivityNotFoundException is caught, and the popup is already dismissed.
                try {
                    tips.context.startActivity(
                        Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS)
                    )
                } catch (e: Exception) {
                }
            }
        }
    }
}
