// Adapters: minified gradient brushes (LinearGradient, SweepGradient) built from packed colours
// and offsets, and Compose's PathEffect over an Android one.
package n0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.toComposePathEffect

/** LinearGradient(colors, start, end, tileMode). */
class D_2(colors: List<u_2>, start: Long, end: Long, tileMode: Int) {
    @JvmField val real: Brush = Brush.linearGradient(
        colors.map { it.color }, Offset(m0.c_2.d(start), m0.c_2.e(start)), Offset(m0.c_2.d(end), m0.c_2.e(end)),
        when (tileMode) { 1 -> TileMode.Repeated; 2 -> TileMode.Mirror; 3 -> TileMode.Decal; else -> TileMode.Clamp },
    )
}

/** SweepGradient(center, colors); an unspecified centre is the drawing area's centre. */
class T_2(center: Long, colors: List<u_2>) {
    @JvmField val real: Brush = Brush.sweepGradient(colors.map { it.color }, Offset(m0.c_2.d(center), m0.c_2.e(center)))
}

/** android.graphics.PathEffect.toComposePathEffect() */
fun j(effect: android.graphics.PathEffect): PathEffect = effect.toComposePathEffect()
