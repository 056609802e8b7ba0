/*
 * Keeps static helpers in a companion object: references to the last shown popup of each kind, a
 * table of twenty step pairs, a distance formatter, builders for a success and a permission popup,
 * a seek bar binder and slide animations for a bottom sheet card. Both popup builders follow the
 * same order: dismiss the stored popup, build the PopupInfo options, create and show the new
 * popup, then store it so the next call can dismiss it. The seek bar binder hands a shared
 * DoubleRef to ProgressSeekListener, which writes the current value into it for both callbacks to
 * read.
 */
package app.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.LifecycleOwner
import com.brivono.mapgo.MultiCaseLambda
import com.brivono.mapgo.pop.PopAppUpdate
import com.brivono.mapgo.pop.PopGameSuggestions
import com.brivono.mapgo.pop.PopGameUpdate
import com.brivono.mapgo.pop.PopIntallGame
import com.brivono.mapgo.pop.PopLimtCountry
import com.brivono.mapgo.pop.PopPermission
import com.brivono.mapgo.pop.PopStop
import com.brivono.mapgo.pop.PopSuccess
import com.brivono.mapgo.view.CountdownTimer
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback

internal abstract class PopupHelper {

    companion object {
        /**
         * successPopup and permissionPopup are replaced by showSuccess and showPermission, which
         * dismiss the stored instance first so two popups of the same kind don't stack.
         */
        @JvmField
        var appUpdatePopup: PopAppUpdate? = null
        @JvmField
        var limitCountryPopup: PopLimtCountry? = null
        @JvmField
        var gameUpdatePopup: PopGameUpdate? = null
        @JvmField
        var installGamePopup: PopIntallGame? = null
        @JvmField
        var gameSuggestionsPopup: PopGameSuggestions? = null
        @JvmField
        var permissionPopup: PopPermission? = null
        @JvmField
        var successPopup: PopSuccess? = null
        @JvmField
        var stopPopup: PopStop? = null

        /**
         * Both the Int keys and the numeric String values rise strictly from the first pair to the
         * last.
         */
        @JvmField
        val distanceSteps: List<Pair<Int, String>> = listOf<Pair<Int, String>>(
            Pair(1, "0.5"),
            Pair(5, "2"),
            Pair(10, "7"),
            Pair(12, "8"),
            Pair(18, "10"),
            Pair(26, "15"),
            Pair(42, "19"),
            Pair(65, "22"),
            Pair(81, "25"),
            Pair(100, "35"),
            Pair(250, "45"),
            Pair(375, "54"),
            Pair(460, "62"),
            Pair(565, "69"),
            Pair(700, "78"),
            Pair(800, "84"),
            Pair(900, "92"),
            Pair(1000, "99"),
            Pair(1300, "117"),
            Pair(1500, "120")
        )

        /**
         * Values under 1000 print in metres; larger ones are divided by 1000 and print in km, both
         * with two decimals. For example, 2500.0 with the prefix gives "D: 2.50km", while 999.999
         * gives "1000.00m" because rounding happens after the branch. String.format uses the
         * default locale, so the decimal separator can be a comma.
         */
        @JvmStatic
        fun formatDistance(meters: Double, showPrefix: Boolean): String {
            val prefix = if (showPrefix) "D: " else ""
            return when {
                meters < 1000 -> String.format(prefix + "%.2fm", meters)
                else -> String.format(prefix + "%.2fkm", (meters / 1000))
            }
        }

        /**
         * A null message is shown as an empty string; the popup uses the dark theme, has a shadow
         * background, blocks touches and is destroyed on dismiss.
         */
        @JvmStatic
        fun showSuccess(context: Context, owner: LifecycleOwner, message: String?) {
            val popup = successPopup
            popup?.dismiss()

            val options = PopupInfo().apply {
                hasShadowBg = true
                isDestroyOnDismiss = true
                popupAnimation = PopupAnimation.NoAnimation
                isTouchThrough = false
                hasStatusBarShadow = true
                isDarkTheme = true
            }
            val success = PopSuccess(context, message ?: "").apply { popupInfo = options }
            success.show()
            successPopup = success

            // The countdown is bound to owner through life(owner), with its tick and finish
            // handlers taken from MultiCaseLambda cases 9 and 10; it starts only after the popup
            // is shown and stored.
            val count = 3
            CountdownTimer(0, 1, TimeUnit.SECONDS, count.toLong())
                .life(owner)
                .subscribe(MultiCaseLambda(9))
                .finish(MultiCaseLambda(10))
                .start()
        }

        @JvmStatic
        fun showPermission(
            context: Context,
            message: String?,
            onCancel: Function0<Any?>?,
            onConfirm: Function0<Unit>?
        ) {
            // Dismissing the old popup fires its own onDismiss callback, so the onCancel passed
            // with the previous call runs here, before the new popup appears.
            permissionPopup?.dismiss()

            val options = PopupInfo().apply {
                hasShadowBg = true
                isDestroyOnDismiss = true
                isTouchThrough = true
                isDarkTheme = false
                hasStatusBarShadow = false
                popupAnimation = PopupAnimation.NoAnimation
                // onCancel is tied to dismissal rather than to a cancel button, so it runs
                // whenever this popup is dismissed for any reason; onConfirm goes to the popup
                // itself.
                xPopupCallback = object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView) {
                        onCancel?.invoke()
                    }
                }
            }
            val popup = PopPermission(context, message ?: "", onConfirm).apply { popupInfo = options }

            popup.show()
            permissionPopup = popup
        }

        @JvmStatic
        fun bindSeekBar(
            seekBar: SeekBar,
            valueView: TextView,
            onValueChanged: Function1<Double?, Unit>,
            onTrackingStopped: Function1<Double?, Unit>
        ) {
            // lastValue starts at 1.0 and is shared with the listener, so onTrackingStopped
            // reports 1.0 if a drag ends before any progress change.
            val lastValue = Ref.DoubleRef().apply { element = 1.0 }
            seekBar.setOnSeekBarChangeListener(ProgressSeekListener(
                    seekBar,
                    valueView,
                    lastValue,
                    onValueChanged,
                    onTrackingStopped
                )
            )
        }

        @JvmStatic
        fun showSheet(sheet: CardView) {
            sheet.visibility = View.VISIBLE
            // The card is made visible first, then slides up from its own height to its resting
            // place in 300 ms; a card whose height is still 0 because it has not been laid out
            // just appears without sliding.
            val translation = ObjectAnimator.ofFloat(sheet, "translationY", sheet.height.toFloat(), 0.0f)
            translation.duration = 300
            translation.start()
        }

        @JvmStatic
        fun hideSheet(sheet: CardView) {
            val translation = ObjectAnimator.ofFloat(sheet, "translationY", 0.0f, sheet.height.toFloat())
            translation.duration = 300
            translation.start()
            // The end listener is attached after start(), which still works because the end
            // callback arrives on a later animation frame.
            translation.addListener(HideOnAnimationEnd(sheet))
        }

    }

}
