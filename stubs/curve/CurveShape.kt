/*
 * Stand-in for ConstraintLayout's LinearCurveFit as app.util.ShapeBase.createCurve builds it:
 * straight segments through [points] at [times], handed on to the served one; [buffer] is
 * scratch space the caller sizes to the points' dimensions.
 */
package curve

import androidx.constraintlayout.core.motion.utils.CurveFit
import androidx.constraintlayout.core.motion.utils.LinearCurveFit

class CurveShape(kind: Int) : CurveFitShape(kind) {
    @JvmField
    var buffer: DoubleArray = DoubleArray(0)

    @JvmField
    var times: DoubleArray = DoubleArray(0)

    @JvmField
    var points: Array<DoubleArray> = emptyArray()

    private val curve by lazy { LinearCurveFit(times, points) }

    override fun fit(): CurveFit = curve
}
