/*
 * Stand-in for ConstraintLayout's MonotonicCurveFit as app.util.ShapeBase.createCurve builds it:
 * a monotonic spline through the points, handed on to the served one.
 */
package curve

import androidx.constraintlayout.core.motion.utils.CurveFit
import androidx.constraintlayout.core.motion.utils.MonotonicCurveFit

class PointsShape(times: DoubleArray, points: Array<DoubleArray>) : CurveFitShape(0) {
    private val curve = MonotonicCurveFit(times, points)

    override fun fit(): CurveFit = curve
}
