package app.ui.compose

import U.R0_2
import n0.T_2

/**
 * Progress indicator: mode 0 draws a 270° ring with a sweep-gradient arc over a track,
 * any other mode a rounded bar with a horizontal gradient fill.
 */
class ProgressRingDrawer(
    val trackColor: Long,
    val color: Long,
    val progress: androidx.compose.runtime.State<Float>,
    val mode: Int,
) : F6.k_2 {
    override fun invoke(p1: Any?): Any? {
        val ds = p1 as p0.d_2
        when (mode) {
            0 -> {
                val stroke = ds.l0(9f)
                // Strokes straddle their path, so a half-stroke inset plus a full stroke taken off
                // each dimension keeps the ring inside the bounds.
                val inset = stroke / 2
                val arcSize = a.a_2.k(m0.f_2.d(ds.h()) - stroke, m0.f_2.b(ds.h()) - stroke)
                // Track ring
                p0.d_2.Q(ds, trackColor, 135f, 270f, I6.a_2.A(inset, inset), arcSize, 0f,
                    p0.h_2(stroke, 0f, 1, 0, 26), 832)
                // Progress arc with a sweep gradient; its center is left unspecified
                val sweep = progress.value * 270f / 100f
                // progress is a percentage spread over the 270° track that starts at 135°, so 50
                // sweeps 135°.
                ds.t(
                    T_2(9205357640488583168L, listOf(n0.u_2(n0.u_2.b(0.6f, color)), n0.u_2(color), n0.u_2(n0.u_2.b(0.6f, color)))),
                    sweep, I6.a_2.A(inset, inset), arcSize, 1f,
                    p0.h_2(stroke, 0f, 1, 0, 26), null, 3,
                )
            }
            else -> {
                val radius = m0.f_2.b(ds.h()) / 2
                val cornerRadius = B8.d_2.a(radius, radius)
                // Track bar
                p0.d_2.d0(ds, trackColor, 0L, 0L, cornerRadius, null, 246)
                // Filled part, as wide as the progress percentage of the full width
                val gradient = n0.D_2(
                    listOf(n0.u_2(n0.u_2.b(0.7f, color)), n0.u_2(color)),
                    I6.a_2.A(0f, 0f), I6.a_2.A(Float.POSITIVE_INFINITY, 0f), 0,
                )
                val width = m0.f_2.d(ds.h())
                // Example: progress 40 on a 300 px wide bar gives a 120 px fill.
                p0.d_2.O(ds, gradient, 0L,
                    a.a_2.k(progress.value * width / 100f, m0.f_2.b(ds.h())), cornerRadius, null, 242)
            }
        }
        return Unit
    }
}
