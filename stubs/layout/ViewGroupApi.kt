/*
 * Stand-in for Material's ViewGroupUtils API 29 helper (as app.util.LayoutUtils calls it): hands
 * on to the platform's ViewGroup.suppressLayout.
 */
package layout

import android.view.ViewGroup

object ViewGroupApi {
    @JvmStatic
    fun suppressLayout(group: ViewGroup, suppress: Boolean) {
        group.suppressLayout(suppress)
    }
}
