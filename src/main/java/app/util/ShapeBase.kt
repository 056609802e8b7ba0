/*
 * Declares an abstract shape with methods for sampling values and points and for view-like
 * settings such as input filters and visibility, plus static helpers for clamping, building a
 * shape from time and value arrays, Base64 encoding, a visibility check and hash mixing. A kind of
 * 3 makes hashCode and toString come from the class name.
 */
package app.util

import android.text.InputFilter
import android.text.method.TransformationMethod
import android.util.Base64
import android.view.View
import curve.CurveShape
import curve.PointsShape
import curve.ValueShape
import itemholder.ItemHolder
import java.util.Collections

abstract class ShapeBase(
  /** 3 selects the name-based [hashCode] and [toString]. */
  val kind: Int
) {

  companion object {
    /**
     * Expects min ≤ max: clampInt(15, 0, 10) gives 10 and clampInt(-3, 0, 10) gives 0.
     */
    fun clampInt(i: Int, min: Int, max: Int): Int =
      if (i < min) min else if (i > max) max else i

    /**
     * A single time in opt forces a ValueShape whatever length is. Otherwise length 0 gives a
     * PointsShape, 2 gives a ValueShape from the first time and row only, and anything else gives
     * a CurveShape.
     */
    fun createCurve(length: Int, opt: DoubleArray, value: Array<DoubleArray>): ShapeBase {
      val n = if (opt.size == 1) 2 else length
      return when (n) {
        0 -> PointsShape(opt, value)
        2 -> {
          val shape = ValueShape(8)
          shape.time = opt[0]
          shape.value = value[0]
          shape
        }
        else -> {
          val shape = CurveShape(8)
          val dimensions = value[0].size
          // The buffer holds one slot per dimension of the first point.
          shape.buffer = DoubleArray(dimensions)
          shape.times = opt
          shape.points = value
          if (dimensions > 2) {
            // Walks the consecutive points; the distances are not kept.
            var previous = 0.0
            for (index in opt.indices) {
              val current = value[index][0]
              if (index > 0) {
                Math.hypot(current - previous, current - previous)
              }
              previous = current
            }
          }
          shape
        }
      }
    }

    fun clampFloat(f: Float, min: Float, max: Float): Float =
      if (f < min) min else if (f > max) max else f

    /**
     * Flag 2 is NO_WRAP, so no line breaks are added; empty text returns an empty array without
     * encoding.
     */
    fun encodeBase64(text: String): ByteArray =
      text.toByteArray().let { if (it.isNotEmpty()) Base64.encode(it, 2) else ByteArray(0) }

    fun isViewVisible(holder: ItemHolder): Boolean {
      // Returns false when there is no overlay or container view; otherwise the view must be
      // attached and VISIBLE.
      val cv = holder.overlay?.containerView ?: return false
      return cv.isAttachedToWindow && cv.visibility == View.VISIBLE
    }

    fun singletonList2(e: Any?): List<Any?> = Collections.singletonList(e)

    // MurmurHash3-style scramble of a 32-bit block.
    fun mixHash(i: Int): Int =
      (java.lang.Integer.rotateLeft((i * -862048943L).toInt(), 15) * 461845907L).toInt()
  }

  abstract fun fillRange(dst: DoubleArray, threshold: Double)

  abstract fun progressAt(x: Double): Double

  abstract fun valueAt(x: Double): Double

  abstract fun computePoint(arg: Double, dest: FloatArray)

  abstract fun isReversed(): Boolean

  override fun hashCode(): Int =
    when (kind) {
      // Instances of the same class share a hash because it comes from the simple name.
      3 -> this.toString().let { it.hashCode() }
      else -> super.hashCode()
    }

  override fun toString(): String =
    when (kind) {
      // simpleName is null for anonymous subclasses, so !! throws there.
      3 -> this::class.simpleName!!
      else -> super.toString()
    }

  abstract fun getValues(): DoubleArray

  abstract fun fillValues(dst: DoubleArray, threshold: Double)

  abstract fun setInputFilters(filters: Array<InputFilter>): Array<InputFilter>

  abstract fun setTransformationMethod(method: TransformationMethod): TransformationMethod

  abstract fun setVisible(visible: Boolean)

  abstract fun setEnabled(enabled: Boolean)
}
