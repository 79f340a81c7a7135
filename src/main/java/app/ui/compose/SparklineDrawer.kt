/*
 * Draws straight segments through points, spaced evenly across the full width and scaled so
 * 0..maxValue spans bottom to top, with a gradient area under them; fewer than two points draws
 * nothing and avoids dividing by zero.
 */
package app.ui.compose

class SparklineDrawer(
    val points: Y.c_2<Float>,
    val lineColor: Long,
    val maxValue: Float,
) : F6.k_2 {
    override fun invoke(p1: Any?): Any? {
        val ds = p1 as p0.d_2
        if (points.size < 2) return Unit
        val w = m0.f_2.d(ds.h()) / (points.size - 1)
        val path = n0.K_2.h()
        for ((i, value) in points.withIndex()) {
            val norm = value / maxValue
            val x = i * w
            val y = m0.f_2.b(ds.h()) - (norm.coerceIn(0f, 1f) * m0.f_2.b(ds.h()))
            val offset = I6.a_2.A(x, y)
            if (i == 0) path.a.moveTo(m0.c_2.d(offset), m0.c_2.e(offset))
            else path.e(m0.c_2.d(offset), m0.c_2.e(offset))
        }
        // Area under the line, closed along the bottom edge.
        val fillPath = n0.K_2.h().also { fp ->
            n0.J_2.b(fp, path)
            // The last point lands at x = width, so the fill edge drops straight down from it and
            // closes at x 0.
            fp.e(m0.f_2.d(ds.h()), m0.f_2.b(ds.h()))
            fp.e(0f, m0.f_2.b(ds.h()))
            fp.a.close()
        }
        p0.d_2.j(ds, fillPath, B5.b_2.m(listOf(n0.u_2(n0.u_2.b(0.3f, lineColor)), n0.u_2(n0.u_2.h))), 0f, null, 60)
        p0.d_2.k(ds, path, lineColor, 0f, p0.h_2(ds.l0(2f), 0f, 1, 0, 26), 52)
        return Unit
    }
}
