/*
 * Stand-in for drake BRV (com.drake.brv, not served): the grid layout manager. Hover (sticky)
 * rows are for models that ask for them; none of the app's do, so rows lay out as a vertical grid.
 */
package com.drake.brv.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

open class HoverGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount)
