package app.countdown

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** A link inside a text: drawn in [color] (underlined, as links are) and running [onClick] when tapped. */
class ColorClickableSpan(private val onClick: () -> Unit, private val color: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClick.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = color
    }
}
