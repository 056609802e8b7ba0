/*
 * Renders a tree of groups and paths onto a Canvas, scaling from viewport units to the canvas size
 * in pixels. drawGroup composes each group's local matrix onto the incoming one and recurses into
 * child groups. For each path it builds an Android Path from the path's nodes and transforms it. A
 * clip path then clips the canvas; a full path is trimmed if needed, then filled and stroked. The
 * scratch Path, Matrix, paints and PathMeasure are fields shared by every path, so each path
 * overwrites what the previous one left in them.
 */
package graphics.vector

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PorterDuff
import android.graphics.Shader
import androidx.collection.ArrayMap
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import graphics.vector.PathDataNode

/**
 * Draws a tree of VGroup and VPath nodes onto a Canvas, scaled from viewportWidth and
 * viewportHeight to the target size. The paints and the PathMeasure are created on first use and
 * reused across draws.
 */
class VectorRenderer {
    @JvmField
    val root: VGroup

    @JvmField
    var strokePaint: Paint? = null

    @JvmField
    var fillPaint: Paint? = null

    @JvmField
    var pathMeasure: PathMeasure? = null

    /**
     * Holds each path's full transform: the group matrix followed by the viewport-to-canvas scale.
     */
    @JvmField
    val scratchMatrix = Matrix()

    @JvmField
    val pathScratch: Path

    /**
     * Receives the transformed path, which is then used either as the canvas clip or as the shape
     * that is filled and stroked.
     */
    @JvmField
    val clipPathScratch: Path

    /**
     * drawGroup divides the canvas width by this value, so it must be set before drawing; the
     * constructor starts it at 0.
     */
    @JvmField
    var viewportWidth: Float

    @JvmField
    var viewportHeight: Float

    @JvmField
    var baseWidth: Float

    @JvmField
    var baseHeight: Float

    @JvmField
    var rootAlpha: Int

    @JvmField
    var rootName: String? = null

    /**
     * The copy constructor registers the new renderer here under its root name and hands this map
     * to the copied group tree.
     */
    @JvmField
    val rootNameMap: ArrayMap<String?, VectorRenderer> = ArrayMap<String?, VectorRenderer>(0)

    @JvmField
    var cacheValid: Boolean? = null


    constructor() {
        this.viewportWidth = 0f
        this.viewportHeight = 0f
        this.baseWidth = 0f
        this.baseHeight = 0f
        this.rootAlpha = 0xFF
        this.root = VGroup()
        this.pathScratch = Path()
        this.clipPathScratch = Path()
    }

    constructor(copy: VectorRenderer) {
        // The property initializers have already run at this point, so rootNameMap exists, though
        // it is still empty, when it is passed into the group copy.
        this.root = VGroup(copy.root, rootNameMap)
        this.pathScratch = Path(copy.pathScratch)
        this.clipPathScratch = Path(copy.clipPathScratch)
        this.viewportWidth = copy.viewportWidth
        this.viewportHeight = copy.viewportHeight
        this.baseWidth = copy.baseWidth
        this.baseHeight = copy.baseHeight
        this.rootAlpha = copy.rootAlpha
        this.rootName = copy.rootName
        copy.rootName?.let { rootNameMap.put(it, this) }
        this.cacheValid = copy.cacheValid
    }

    var alpha: Float
        get() = getRootAlpha() / 255f
        set(alpha) {
            // Truncates rather than rounds, so 0.5f gives 127 (from 127.5).
            setRootAlpha((alpha * 255f).toInt())
        }

    fun getRootAlpha(): Int = rootAlpha

    fun setRootAlpha(alpha: Int) {
        this.rootAlpha = alpha
    }

    fun drawGroup(node: VGroup, ctm: Matrix, canvas: Canvas, w: Int, h: Int) {
        // Apply current node's transformation matrix.
        node.stackedMatrix.set(ctm)
        val stackedMatrix = node.stackedMatrix
        // With preConcat, the product is ctm × local, so a child point goes through the group's
        // own transform first and then through its parents' transforms.
        stackedMatrix.preConcat(node.localMatrix)

        // Clips added by VClipPath children stay active for later siblings and their descendants
        // until the restore at the end, so child order decides what is clipped.
        canvas.save()
        // Draw children
        for (i in node.children.indices) {
            val child = node.children[i]
            if (child is VGroup) {
                drawGroup(child, stackedMatrix, canvas, w, h)
            } else if (child is VPath) {
                // Draw VPath
                val scaleX = w / viewportWidth // Scale the vector graphic to the size of the Canvas
                val scaleY = h / viewportHeight

                // Strokes use the smaller axis scale so they don't grow along a stretched axis.
                // Example: viewportWidth 24 drawn at w 48 and viewportHeight 24 drawn at h 96 gives
                // scaleX 2, scaleY 4 and minScale 2. A strokeWidth of 1 under a matrix scale of 2 is
                // then drawn 4 pixels wide.
                val minScale = min(scaleX, scaleY)

                val m = scratchMatrix
                m.set(stackedMatrix)
                m.postScale(scaleX, scaleY)

                // Matrix scale: |determinant| divided by the longer of the mapped axis vectors.
                val mVecs = floatArrayOf(0f, 1f, 1f, 0f)
                stackedMatrix.mapVectors(mVecs)
                val xScale0 = hypot(mVecs[0].toDouble(), mVecs[1].toDouble()).toFloat()
                val yScale0 = hypot(mVecs[2].toDouble(), mVecs[3].toDouble()).toFloat()
                val signX = mVecs[0] * mVecs[3] - mVecs[1] * mVecs[2]
                val maxScale = max(xScale0, yScale0)
                // For a uniform scale of 2, the vectors map to (0,2) and (2,0). The determinant is
                // then -4, and 4 divided by the longer length 2 gives 2.
                val finalYScale = if (maxScale > 0f) abs(signX) / maxScale else 0f
                // A zero result means the matrix collapses the plane, or maps the axes to zero
                // length, so the path is skipped entirely.
                if (finalYScale == 0f) continue

                val path = pathScratch
                path.reset()

                val pathData = child.nodes
                if (pathData != null) {
                    // With null nodes the reset path stays empty, but it is still used as a clip
                    // or drawn.
                    PathDataNode.nodesToPath(pathData, path)
                }

                val clipPath = clipPathScratch
                clipPath.reset()

                if (child is VClipPath) {
                    clipPath.setFillType(if (child.fillType == 0) Path.FillType.WINDING else Path.FillType.EVEN_ODD)
                    clipPath.addPath(path, m)
                    // Intersects with the current clip, which lasts until canvas.restore() at the
                    // end of this group.
                    canvas.clipPath(clipPath)
                } else {
                    val fullPath = child as VFullPath

                    // Draw path.
                    val start = fullPath.trimPathStart
                    val end = fullPath.trimPathEnd
                    val offset = fullPath.trimPathOffset

                    if (start != 0f || end != 1f) {
                        // The offset shifts both ends around the loop. Example: start 0.25, end
                        // 0.75 and offset 0.5 give trimStart 0.75 and trimEnd 0.25, so the
                        // wrap-around branch below runs.
                        val trimStart = (start + offset) % 1f
                        val trimEnd = (end + offset) % 1f

                        if (pathMeasure == null) {
                            pathMeasure = PathMeasure()
                        }

                        // forceClosed is false, so length measures only the contours as written
                        // and adds no closing segment.
                        pathMeasure!!.setPath(
                            path, false
                        )

                        val length = pathMeasure!!.length

                        val startV = trimStart * length
                        val endV = trimEnd * length

                        // Clears the full shape so only the kept segments remain. Each getSegment
                        // starts with a moveTo.
                        path.reset()

                        // Example: start 0.2 and end 1 with offset 0 give trimEnd (1+0)%1 = 0.
                        // Then startV > endV, so this branch keeps 0.2·length to length and
                        // appends an empty 0-to-0 segment.
                        if (startV > endV) {
                            pathMeasure!!.getSegment(startV, length, path, true)
                            pathMeasure!!.getSegment(0f, endV, path, true)
                        } else {
                            pathMeasure!!.getSegment(startV, endV, path, true)
                        }
                        path.rLineTo(
                            0f,
                            0f
                        )
                    }

                    clipPath.addPath(path, m)

                    val fillColor = fullPath.fillColor
                    // A null shader with color 0 means nothing to paint, so the fill is skipped.
                    if ((fillColor.shader as Shader?) != null || fillColor.color != 0) {
                        if (fillPaint == null) {
                            fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                            fillPaint!!.style = Paint.Style.FILL
                        }

                        val localFillPaint = fillPaint!!

                        val shader = fillColor.shader as Shader?
                        if (shader != null) {
                            // Gives the gradient the same transform as the path geometry, so it
                            // stays aligned after group and viewport scaling.
                            shader.setLocalMatrix(m)

                            localFillPaint.setShader(shader)
                            localFillPaint.setAlpha(Math.round(fullPath.fillAlpha * 255f))
                        } else {
                            localFillPaint.setShader(null)
                            localFillPaint.setAlpha(0xFF)
                            val color = fillColor.color
                            val fillAlpha = fullPath.fillAlpha
                            val tintMode: PorterDuff.Mode = TintDefaults.DEFAULT_TINT_MODE
                            // Multiplies the color's own alpha by fillAlpha and keeps the RGB.
                            // Example: 0x80FF0000 with fillAlpha 0.5 gives alpha 64, so
                            // 0x40FF0000.
                            localFillPaint.setColor(
                                (color and 0xffffff) or ((Color.alpha(color) * fillAlpha).toInt() shl 24)
                            )
                        }
                        localFillPaint.setColorFilter(null)

                        // Set on the transformed copy because that copy, not path, is what gets
                        // drawn.
                        clipPath.setFillType(if (fullPath.fillType == 0) Path.FillType.WINDING else Path.FillType.EVEN_ODD)
                        canvas.drawPath(clipPath, localFillPaint)
                    }

                    val strokeColor = fullPath.strokeColor
                    if ((strokeColor.shader as Shader?) != null || strokeColor.color != 0) {
                        if (strokePaint == null) {
                            strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
                            strokePaint!!.style = Paint.Style.STROKE
                        }

                        val localStrokePaint = strokePaint!!

                        val strokeLineJoin = fullPath.strokeLineJoin
                        if (strokeLineJoin != null) {
                            // When null, the shared paint keeps whatever join the previous stroked
                            // path set.
                            localStrokePaint.strokeJoin = strokeLineJoin
                        }

                        val strokeLineCap = fullPath.strokeLineCap
                        if (strokeLineCap != null) {
                            localStrokePaint.strokeCap = strokeLineCap
                        }

                        localStrokePaint.strokeMiter = fullPath.strokeMiterLimit

                        val shader = strokeColor.shader as Shader?
                        if (shader != null) {
                            shader.setLocalMatrix(m)

                            localStrokePaint.setShader(shader)
                            localStrokePaint.setAlpha(Math.round(fullPath.strokeAlpha * 255f))
                        } else {
                            localStrokePaint.setShader(null)
                            localStrokePaint.setAlpha(0xFF)
                            val color = strokeColor.color
                            val strokeAlpha = fullPath.strokeAlpha
                            val tintMode: PorterDuff.Mode = TintDefaults.DEFAULT_TINT_MODE
                            localStrokePaint.setColor(
                                (color and 0xffffff) or ((Color.alpha(color) * strokeAlpha).toInt() shl 24)
                            )
                        }
                        localStrokePaint.setColorFilter(null)

                        // Scale the stroke width by the matrix scale and the viewport scale.
                        localStrokePaint.strokeWidth = fullPath.strokeWidth * (finalYScale * minScale)

                        canvas.drawPath(clipPath, localStrokePaint)
                    }
                }
            }
        }
        // Undoes every clip made by this group's direct clip-path children before returning to the
        // parent.
        canvas.restore()
    }

    companion object {
        /**
         * A Matrix left at its default identity, fit to pass as the starting ctm when drawing the
         * root group.
         */
        @JvmField
        val IDENTITY_MATRIX = Matrix()
    }
}
