package U

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/**
 * Adapter: the minified PathBuilder of the icon paths (R8 merged it into a class of the runtime
 * package; the constructor's two values are that merge's and are not used). Members by the path
 * commands the decompiled icon code spells out: m = moveTo, n = moveToRelative, k = lineTo,
 * j = horizontalLineToRelative, t = verticalLineToRelative, h = curveToRelative, f = close; a = nodes.
 */
class Q0_2(kind: Int, flag: Boolean) {
    private val real = PathBuilder()
    @JvmField val a: List<PathNode> = real.nodes

    fun m(x: Float, y: Float) { real.moveTo(x, y) }
    fun n(dx: Float, dy: Float) { real.moveToRelative(dx, dy) }
    fun k(x: Float, y: Float) { real.lineTo(x, y) }
    fun j(dx: Float) { real.horizontalLineToRelative(dx) }
    fun t(dy: Float) { real.verticalLineToRelative(dy) }
    fun h(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    }
    fun f() { real.close() }
    /** curveTo (absolute) */
    fun g(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { real.curveTo(x1, y1, x2, y2, x3, y3) }
    /** reflectiveCurveToRelative */
    fun q(dx2: Float, dy2: Float, dx3: Float, dy3: Float) { real.reflectiveCurveToRelative(dx2, dy2, dx3, dy3) }
    /** reflectiveCurveTo (absolute) */
    fun p(x2: Float, y2: Float, x3: Float, y3: Float) { real.reflectiveCurveTo(x2, y2, x3, y3) }
}
