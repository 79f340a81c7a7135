package t0

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * Adapter: minified ImageVector.Builder as material-icons' materialIcon(name, autoMirror) makes it
 * (24dp, viewport 24); a(builder, path, fill) is materialPath's addPath; b() = build().
 */
class d_2(name: String, autoMirror: Boolean) {
    private val real = ImageVector.Builder(name, 24f.dp, 24f.dp, 24f, 24f, autoMirror = autoMirror)

    fun b(): ImageVector = real.build()

    companion object {
        @JvmStatic fun a(builder: d_2, path: List<PathNode>, fill: n0.S_2) {
            builder.real.addPath(path, PathFillType.NonZero, "", fill.real, 1f, null, 1f, 1f, StrokeCap.Butt, StrokeJoin.Bevel, 1f)
        }
    }
}
