/*
 * Draws every series on one x scale of n evenly spaced columns, mapping 0..maxValue onto
 * bottom..top of the canvas, and right-aligns shorter series by the offset n - size, which the
 * crosshair lookup reuses.
 */
package app.ui.compose

import U.X_2
import android.graphics.DashPathEffect

/** Multi-series line chart with a dashed grid, optional gradient fills and a crosshair at the selected position. */
class SeriesChartDrawer(
    val gridColor: Long, val n: Int, val series: List<ChartSeries>, val showFill: Boolean,
    val maxValue: Float, val selected: androidx.compose.runtime.State<Float?>, val crosshairColor: Long,
) : (p0.d_2) -> Unit {
    override fun invoke(ds: p0.d_2) {
        val w = m0.f_2.d(ds.h()); val h = m0.f_2.b(ds.h())
        // Dashed horizontal grid lines.
        for (g in 0..3) {
            // Four lines: for h = 300 they sit at y 0, 100, 200 and 300.
            val y = g * h / 3f
            p0.d_2.B(ds, gridColor, I6.a_2.A(0f, y), I6.a_2.A(w, y), 1f, 0,
                n0.j(DashPathEffect(floatArrayOf(6f, 8f), 0f)), 464)
        }
        if (n < 2) return
        val step = w / (n - 1)
        val xOf = { i: Int -> i * step }
        for (s in series) {
            if (s.values.size < 2) continue
            // Shorter series are aligned to the right end of the chart.
            val offset = n - s.values.size
            val path = n0.K_2.h()
            val pts = s.values.mapIndexed { i, v -> I6.a_2.A(xOf(i + offset), h - ((v / maxValue).coerceIn(0f, 1f) * h)) }
            path.a.moveTo(m0.c_2.d(pts[0]), m0.c_2.e(pts[0]))
            for (k in 1 until pts.size) {
                val prev = pts[k - 1]; val cur = pts[k]; val cx = (m0.c_2.d(prev) + m0.c_2.d(cur)) / 2
                // Both control points sit at the horizontal midpoint, one at each end's height, so
                // the curve never rises or dips beyond the two points it joins.
                path.a.cubicTo(cx, m0.c_2.e(prev), cx, m0.c_2.e(cur), m0.c_2.d(cur), m0.c_2.e(cur))
            }
            if (showFill) {
                val fill = n0.K_2.h().also { f ->
                    n0.J_2.b(f, path); f.e(m0.c_2.d(pts.last()), h); f.e(m0.c_2.d(pts.first()), h); f.a.close()
                }
                p0.d_2.j(ds, fill, B5.b_2.m(listOf(n0.u_2(n0.u_2.b(0.35f, s.color)), n0.u_2(n0.u_2.b(0f, s.color)))), 0f, null, 60)
            }
            p0.d_2.k(ds, path, s.color, 0f, p0.h_2(ds.l0(2.5f), 0f, 1, 0, 26), 52)
            p0.d_2.p(ds, s.color, ds.l0(3.5f), pts.last(), 120)
        }
        // Crosshair + per-series value dots at the selected index.
        selected.value?.let { sel ->
            val idx = (sel / step).toInt().coerceIn(0, n - 1)
            val x = idx * step
            p0.d_2.B(ds, n0.u_2.b(0.6f, crosshairColor), I6.a_2.A(x, 0f), I6.a_2.A(x, h), 1.5f, 0, null, 496)
            series.forEach { s ->
                val raw = s.values.getOrNull(idx - (n - s.values.size)) ?: return@forEach
                p0.d_2.p(ds, s.color, ds.l0(5f), I6.a_2.A(x, h - ((raw / maxValue).coerceIn(0f, 1f) * h)), 120)
            }
        }
    }
}
