package com.brivono.mapgo

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The first view of [type] in [view]'s tree, the view itself first; null when there is none. */
fun <T> findView(view: View, type: Class<T>): T? = when {
    type.isInstance(view) -> type.cast(view)
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findView(view.getChildAt(it), type) }
    else -> null
}

/** The texts [view]'s tree shows, joined by spaces (a toast's view, for one). */
fun texts(view: View?): String = when (view) {
    is TextView -> view.text.toString()
    is ViewGroup -> (0 until view.childCount).joinToString(" ") { texts(view.getChildAt(it)) }
    else -> ""
}

/** Measures and lays [view] out on a 1080 x 1920 screen, so that a list makes its rows. */
fun layOut(view: View) {
    view.measure(
        View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
    )
    view.layout(0, 0, 1080, 1920)
}
