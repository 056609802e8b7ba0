package app.countdown

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** A link in a text: drawn in [color], a tap runs [action]. */
class ColorClickableSpan(private val action: () -> Any?, private val color: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        action()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = color
    }
}
