package androidx.appcompat.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** Ends the slide-out of a bottom card: once the card is off screen it is hidden. */
class u3a7_2(private val kind: Int, private val sheet: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        sheet.visibility = View.GONE
    }
}
