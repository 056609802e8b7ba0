/*
 * Stand-in for drake BRV (com.drake.brv, not served): the list layout manager. Hover (sticky)
 * rows are for models that ask for them; none of the app's do, so rows lay out as a vertical list.
 */
package com.drake.brv.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

open class HoverLinearLayoutManager(context: Context) : LinearLayoutManager(context)
