package app.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** Ends the slide-out of a bottom card: once the card is off screen it is hidden. */
class HideOnAnimationEnd(private val sheet: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        sheet.visibility = View.GONE
    }
}
