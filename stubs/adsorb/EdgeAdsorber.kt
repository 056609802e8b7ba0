/*
 * FloatingX's edge snapping (com.petterp.floatingx, not served), as MyApp sets it on a window:
 * after a drag, a floating window rests on the nearer of the screen edges in [edges] (bits: 1 the
 * left edge, 2 the right edge; 3 either).
 */
package adsorb

class EdgeAdsorber(private val edges: Int) {
    /** The x (px) of the left side of a window [width] wide at [x] once it rests, [offset] from the edge. */
    fun restX(x: Int, width: Int, screenWidth: Int, offset: Int): Int {
        val left = offset
        val right = screenWidth - width - offset
        return when (edges and (LEFT or RIGHT)) {
            LEFT -> left
            RIGHT -> right
            LEFT or RIGHT -> if (x + width / 2 < screenWidth / 2) left else right
            else -> x
        }
    }

    companion object {
        const val LEFT = 1
        const val RIGHT = 2
    }
}
