/*
 * Stand-in for ConstraintLayout's constant curve as app.util.ShapeBase.createCurve builds it: one
 * point ([time], [value]) that holds everywhere, handed on to the served CurveFit.
 */
package curve

import androidx.constraintlayout.core.motion.utils.CurveFit

class ValueShape(kind: Int) : CurveFitShape(kind) {
    @JvmField
    var time: Double = 0.0

    @JvmField
    var value: DoubleArray = DoubleArray(0)

    private val curve by lazy { CurveFit.get(CurveFit.CONSTANT, doubleArrayOf(time), arrayOf(value)) }

    override fun fit(): CurveFit = curve
}
