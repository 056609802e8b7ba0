// Stand-in for drake StateLayout (com.drake.statelayout, not served): the layouts every state
// layout shows by default. Only what the app sets.
package com.drake.statelayout

import android.view.View

object StateConfig {
    /** The layout shown when a list has nothing to show. */
    @JvmStatic
    var emptyLayout: Int = View.NO_ID
}
