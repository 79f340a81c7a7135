package components

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope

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

/** pointerInput block of the chart: a press puts its x into [selection] until it is released. */
class ChartTapHandler(private val selection: U.X_2, @Suppress("UNUSED_PARAMETER") completion: Any?) : F6.n_2 {
    private val block: suspend PointerInputScope.() -> Unit = {
        detectTapGestures(onPress = { selection.value = it.x; tryAwaitRelease(); selection.value = null })
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = (block as (Any?, Any?) -> Any?)(scope, completion)
}

/** pointerInput block of the chart: a drag keeps its x in [selection] until it ends. */
class ChartDragHandler(private val selection: U.X_2, @Suppress("UNUSED_PARAMETER") completion: Any?) : F6.n_2 {
    private val block: suspend PointerInputScope.() -> Unit = {
        detectDragGestures(
            onDragStart = { selection.value = it.x },
            onDragEnd = { selection.value = null },
            onDragCancel = { selection.value = null },
            onDrag = { change, _ -> selection.value = change.position.x },
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = (block as (Any?, Any?) -> Any?)(scope, completion)
}
