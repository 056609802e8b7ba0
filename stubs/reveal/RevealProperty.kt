/*
 * Stand-in for Material's circular-reveal property under the name app.util.CommonUtils uses: the
 * served CircularRevealProperty.
 */
package reveal

import android.util.Property
import com.google.android.material.circularreveal.CircularRevealWidget

object RevealProperty {
    @JvmField
    val REVEAL: Property<CircularRevealWidget, CircularRevealWidget.RevealInfo> =
        CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL
}
