/*
 * Stand-in for Material's MaterialShapeDrawable as app.util.LayoutUtils reads it (its state is
 * package-private in the library): the drawable itself is the served one; state holds the
 * elevation-overlay setting and the parents' elevation, and refreshElevation hands the latter
 * on to the drawable.
 */
package shape

import com.google.android.material.shape.MaterialShapeDrawable

open class ShapedDrawable : MaterialShapeDrawable() {
    class OverlayProvider(@JvmField val enabled: Boolean)

    class State {
        @JvmField
        var overlayProvider: OverlayProvider? = null

        @JvmField
        var parentElevation: Float = 0f
    }

    @JvmField
    val state = State()

    fun refreshElevation() {
        parentAbsoluteElevation = state.parentElevation
    }
}
