// Adapter: minified DrawScope, as the app's chart draw lambdas (app.ui.compose.*Drawer) receive
// it. It wraps the real DrawScope (a source Canvas passes d_2(this)); the companion functions
// are R8's `$default` helpers of DrawScope's draw calls (mask bit set = that argument's default).
package p0

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.dp

class d_2(@JvmField val real: DrawScope) {
    /** size, packed as Size packs it (width high, height low). */
    fun h(): Long = m0.f_2.pack(real.size.width, real.size.height)

    /** A dp value in pixels. */
    fun l0(dp: Float): Float = with(real) { dp.dp.toPx() }

    /** drawArc with a brush, from the progress ring's start angle (135°), without the centre. */
    fun t(brush: Any, sweep: Float, topLeft: Long, size: Long, alpha: Float, style: Any?, colorFilter: Any?, blendMode: Int) {
        real.drawArc(brush(brush), 135f, sweep, false, offset(topLeft), size(size), alpha, style(style))
    }

    companion object {
        internal fun color(value: Long) = Color(value.toULong())
        internal fun offset(packed: Long) = Offset(m0.c_2.d(packed), m0.c_2.e(packed))
        internal fun size(packed: Long) = Size(m0.f_2.d(packed), m0.f_2.b(packed))
        internal fun style(style: Any?): DrawStyle = (style as? h_2)?.real ?: Fill
        internal fun brush(brush: Any): Brush = when (brush) {
            is Brush -> brush
            is n0.D_2 -> brush.real
            is n0.T_2 -> brush.real
            else -> throw IllegalArgumentException("not a brush: $brush")
        }
        private fun set(mask: Int, bit: Int) = mask and (1 shl bit) != 0

        /** drawLine(color, start, end, strokeWidth, cap, pathEffect). */
        @JvmStatic fun B(ds: d_2, color: Long, start: Long, end: Long, width: Float, cap: Int, pathEffect: Any?, mask: Int) {
            ds.real.drawLine(
                color(color), offset(start), offset(end),
                if (set(mask, 3)) 0f else width,
                if (set(mask, 4)) StrokeCap.Butt else capOf(cap),
                if (set(mask, 5)) null else pathEffect as PathEffect?,
            )
        }

        /** drawPath(path, brush, alpha, style). */
        @JvmStatic fun j(ds: d_2, path: n0.PathAdapter, brush: Any, alpha: Float, style: Any?, mask: Int) {
            ds.real.drawPath(path.real, brush(brush), if (set(mask, 2)) 1f else alpha, if (set(mask, 3)) Fill else style(style))
        }

        /** drawPath(path, color, alpha, style). */
        @JvmStatic fun k(ds: d_2, path: n0.PathAdapter, color: Long, alpha: Float, style: Any?, mask: Int) {
            ds.real.drawPath(path.real, color(color), if (set(mask, 2)) 1f else alpha, if (set(mask, 3)) Fill else style(style))
        }

        /** drawCircle(color, radius, center). */
        @JvmStatic fun p(ds: d_2, color: Long, radius: Float, center: Long, mask: Int) {
            ds.real.drawCircle(color(color), radius, offset(center))
        }

        /** drawArc(color, startAngle, sweepAngle, useCenter = false, topLeft, size, alpha, style). */
        @JvmStatic fun Q(ds: d_2, color: Long, start: Float, sweep: Float, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) {
            ds.real.drawArc(color(color), start, sweep, false, offset(topLeft), size(size), if (set(mask, 6)) 1f else alpha, style(style))
        }

        /** drawRoundRect(color, topLeft, size, cornerRadius, style); topLeft/size default to the whole area. */
        @JvmStatic fun d0(ds: d_2, color: Long, topLeft: Long, size: Long, corner: Long, style: Any?, mask: Int) {
            val at = if (set(mask, 1)) Offset.Zero else offset(topLeft)
            ds.real.drawRoundRect(color(color), at, if (set(mask, 2)) Size(ds.real.size.width - at.x, ds.real.size.height - at.y) else size(size),
                CornerRadius(m0.c_2.d(corner), m0.c_2.e(corner)), if (set(mask, 4)) Fill else style(style))
        }

        /** drawRoundRect(brush, topLeft, size, cornerRadius, style). */
        @JvmStatic fun O(ds: d_2, brush: Any, topLeft: Long, size: Long, corner: Long, style: Any?, mask: Int) {
            val at = if (set(mask, 1)) Offset.Zero else offset(topLeft)
            ds.real.drawRoundRect(brush(brush), at, if (set(mask, 2)) Size(ds.real.size.width - at.x, ds.real.size.height - at.y) else size(size),
                CornerRadius(m0.c_2.d(corner), m0.c_2.e(corner)), style = if (set(mask, 5)) Fill else style(style))
        }

        internal fun capOf(cap: Int) = when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt }
    }
}
