/*
 * Stand-in for drake BRV (com.drake.brv, not served): the refresh layout that holds a list. Its
 * pulls (refresh, load more pages) run page handlers, and the app registers none and calls none
 * of its members, so here it is a plain container for its list.
 */
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
