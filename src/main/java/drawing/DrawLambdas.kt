package drawing

import androidx.compose.ui.graphics.Color
import components.ChartSeries

/** Draw blocks chosen by [kind]: 10 fills the area with a dot in the series' colour (lineChart's legend). */
class DrawLambdas(private val target: Any?, private val kind: Int) : F6.k_2 {
    override fun invoke(scope: Any?): Any? {
        val ds = (scope as p0.d_2).real
        when (kind) {
            10 -> ds.drawCircle(Color((target as ChartSeries).color.toULong()))
            else -> throw UnsupportedOperationException("draw block $kind")
        }
        return Unit
    }
}
