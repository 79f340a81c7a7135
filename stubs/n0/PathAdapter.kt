// Adapter: Compose's AndroidPath as the chart code uses it: `a` is its android.graphics.Path
// (internalPath), `e` is lineTo; n0.K_2.h() makes one and n0.J_2.b adds one path to another.
package n0

import androidx.compose.ui.graphics.asComposePath

class PathAdapter {
    @JvmField val a = android.graphics.Path()
    val real = a.asComposePath()

    fun e(x: Float, y: Float) = a.lineTo(x, y)
}

object J_2 {
    /** Path.addPath(path) */
    @JvmStatic fun b(to: PathAdapter, path: PathAdapter) = to.a.addPath(path.a)
}
