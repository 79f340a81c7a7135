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
}
