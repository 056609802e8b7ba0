/*
 * Stand-in for Material's circular-reveal evaluator under the name app.util.CommonUtils uses: the
 * served CircularRevealEvaluator.
 */
package reveal

import android.animation.TypeEvaluator
import com.google.android.material.circularreveal.CircularRevealWidget

object RevealEvaluator {
    @JvmField
    val DEFAULT: TypeEvaluator<CircularRevealWidget.RevealInfo> =
        CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL
}
