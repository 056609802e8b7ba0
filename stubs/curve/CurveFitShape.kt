/*
 * Stand-in for ConstraintLayout's CurveFit family as app.util.ShapeBase declares it, together with
 * emoji2's EmojiTextViewHelper, whose members ShapeBase also declares: the curve work is handed on
 * to the served constraintlayout-core CurveFit built by [fit]; the text-helper part passes filters
 * and transformations through unchanged and keeps the enabled flag.
 */
package curve

import android.text.InputFilter
import android.text.method.TransformationMethod
import androidx.constraintlayout.core.motion.utils.CurveFit
import app.util.ShapeBase

abstract class CurveFitShape(kind: Int) : ShapeBase(kind) {
    private var enabled = true

    /** The served curve fit; built on first use, once the shape's points are set. */
    protected abstract fun fit(): CurveFit

    /** The position at [threshold] in every dimension, into [dst]. */
    override fun fillRange(dst: DoubleArray, threshold: Double) = fit().getPos(threshold, dst)

    /** The position at [x] in the first dimension. */
    override fun progressAt(x: Double): Double = fit().getPos(x, 0)

    /** The slope at [x] in the first dimension. */
    override fun valueAt(x: Double): Double = fit().getSlope(x, 0)

    override fun computePoint(arg: Double, dest: FloatArray) = fit().getPos(arg, dest)

    override fun isReversed(): Boolean = enabled

    override fun getValues(): DoubleArray = fit().timePoints

    /** The slope at [threshold] in every dimension, into [dst]. */
    override fun fillValues(dst: DoubleArray, threshold: Double) = fit().getSlope(threshold, dst)

    override fun setInputFilters(filters: Array<InputFilter>): Array<InputFilter> = filters

    override fun setTransformationMethod(method: TransformationMethod): TransformationMethod = method

    override fun setVisible(visible: Boolean) {
        enabled = visible
    }

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
