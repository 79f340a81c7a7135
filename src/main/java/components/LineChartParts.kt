package components

import androidx.compose.runtime.State
import app.ui.compose.ChartLaunchCoroutine
import app.ui.compose.ChartSelectionCoroutine
import kotlin.coroutines.Continuation

// The pieces KeyboardBar.lineChart creates under these names: its series, restart lambda, drawer
// and pointer handlers.

typealias ChartSeries = app.ui.compose.ChartSeries

typealias LineChartRecompose = app.ui.compose.DialogLambda

/** The chart's drawer as an F6.k_2 over the DrawScope adapter: SeriesChartDrawer, its crosshair at [selection]. */
class LineChartDrawer(
    gridColor: Long, pointCount: Int, series: List<*>, showFill: Boolean, top: Float, selection: U.X_2, labelColor: Long,
) : F6.k_2 {
    @Suppress("UNCHECKED_CAST")
    private val drawer = app.ui.compose.SeriesChartDrawer(gridColor, pointCount, series as List<ChartSeries>, showFill, top,
        selection as State<Float?>, labelColor)

    override fun invoke(scope: Any?): Any? {
        drawer(scope as p0.d_2)
        return Unit
    }
}

/** pointerInput block of the chart: a press puts its x into [selection] until it is released (the first commit's ChartLaunchCoroutine). */
class ChartTapHandler(private val selection: U.X_2, @Suppress("UNUSED_PARAMETER") completion: Any?) : F6.n_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        ChartLaunchCoroutine(selection, null).invoke(y0.C_2.of(scope), u6.d_2.of(completion as Continuation<*>))
}

/** pointerInput block of the chart: a drag keeps its x in [selection] until it ends (the first commit's ChartSelectionCoroutine). */
class ChartDragHandler(private val selection: U.X_2, @Suppress("UNUSED_PARAMETER") completion: Any?) : F6.n_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        ChartSelectionCoroutine(selection, null).invoke(y0.C_2.of(scope), u6.d_2.of(completion as Continuation<*>))
}
