/*
 * Stand-in for the floating-window holder app.util.ShapeBase.isViewVisible reads: its overlay,
 * whose container view is the window's content when it is shown.
 */
package itemholder

import android.view.View

class ItemHolder {
    class Overlay(@JvmField val containerView: View?)

    @JvmField
    var overlay: Overlay? = null
}
