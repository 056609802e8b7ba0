/*
 * Stand-ins for androidx VectorDrawableCompat's node classes (package-private in the library) as
 * graphics.vector.VectorRenderer draws them: groups with their matrices and children, clip paths
 * and full paths with their paint settings, the colour of a fill or stroke (a shader or a colour, as
 * ComplexColorCompat keeps them), the path-data conversion (handed on to androidx core's
 * PathParser) and the default tint mode.
 */
package graphics.vector

import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.Shader
import androidx.core.graphics.PathParser
import androidx.collection.ArrayMap

class VGroup() {
    @JvmField
    val stackedMatrix = Matrix()

    @JvmField
    val localMatrix = Matrix()

    @JvmField
    val children = ArrayList<Any>()

    @JvmField
    var groupName: String? = null

    /** A deep copy of [copy]'s tree, for a renderer that keeps its named targets in [targets]. */
    constructor(copy: VGroup, targets: ArrayMap<String?, *>) : this() {
        localMatrix.set(copy.localMatrix)
        groupName = copy.groupName
        for (child in copy.children) {
            children.add(
                when (child) {
                    is VGroup -> VGroup(child, targets)
                    is VFullPath -> VFullPath(child)
                    is VClipPath -> VClipPath(child)
                    else -> child
                }
            )
        }
    }
}

open class VPath {
    @JvmField
    var nodes: Array<PathParser.PathDataNode>? = null

    @JvmField
    var pathName: String? = null

    constructor()

    constructor(copy: VPath) {
        pathName = copy.pathName
        nodes = copy.nodes?.let { PathParser.deepCopyNodes(it) }
    }
}

class VClipPath : VPath {
    /** 0 is non-zero winding, any other value even-odd. */
    @JvmField
    var fillType: Int = 0

    constructor()

    constructor(copy: VClipPath) : super(copy) {
        fillType = copy.fillType
    }
}

class ComplexColor(@JvmField val shader: Shader?, @JvmField var color: Int)

class VFullPath : VPath {
    @JvmField var fillColor = ComplexColor(null, 0)
    @JvmField var strokeColor = ComplexColor(null, 0)
    @JvmField var fillAlpha = 1f
    @JvmField var strokeAlpha = 1f
    @JvmField var strokeWidth = 0f
    @JvmField var strokeMiterLimit = 4f
    @JvmField var strokeLineJoin: Paint.Join? = Paint.Join.MITER
    @JvmField var strokeLineCap: Paint.Cap? = Paint.Cap.BUTT
    @JvmField var trimPathStart = 0f
    @JvmField var trimPathEnd = 1f
    @JvmField var trimPathOffset = 0f

    /** 0 is non-zero winding, any other value even-odd. */
    @JvmField var fillType = 0

    constructor()

    constructor(copy: VFullPath) : super(copy) {
        fillColor = ComplexColor(copy.fillColor.shader, copy.fillColor.color)
        strokeColor = ComplexColor(copy.strokeColor.shader, copy.strokeColor.color)
        fillAlpha = copy.fillAlpha
        strokeAlpha = copy.strokeAlpha
        strokeWidth = copy.strokeWidth
        strokeMiterLimit = copy.strokeMiterLimit
        strokeLineJoin = copy.strokeLineJoin
        strokeLineCap = copy.strokeLineCap
        trimPathStart = copy.trimPathStart
        trimPathEnd = copy.trimPathEnd
        trimPathOffset = copy.trimPathOffset
        fillType = copy.fillType
    }
}

object PathDataNode {
    @JvmStatic
    fun nodesToPath(nodes: Array<PathParser.PathDataNode>, path: Path) {
        PathParser.PathDataNode.nodesToPath(nodes, path)
    }
}

object TintDefaults {
    @JvmField
    val DEFAULT_TINT_MODE: PorterDuff.Mode = PorterDuff.Mode.SRC_IN
}
