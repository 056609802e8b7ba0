/*
 * Stand-in for drake BRV (com.drake.brv, not served): the refresh layout that holds a list. Its
 * pulls (refresh, load more pages) run page handlers, and the app registers none; what it uses is
 * the state it shows: the list (content) or the empty page (drake StateLayout's
 * StateConfig.emptyLayout).
 */
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.drake.statelayout.StateConfig

open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private var emptyView: View? = null

    /** Shows the empty page in place of the list. */
    fun showEmpty() {
        val empty = emptyView ?: StateConfig.emptyLayout.takeIf { it != View.NO_ID }?.let {
            LayoutInflater.from(context).inflate(it, this, false).also { view -> addView(view); emptyView = view }
        }
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = if (child === empty) View.VISIBLE else View.GONE
        }
    }

    /** Shows the list. */
    fun showContent() {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = if (child === emptyView) View.GONE else View.VISIBLE
        }
    }
}
