/*
 * Draws small line charts on a Canvas. MiniChart passes one series to LineCanvas with x values
 * 0..n-1 and a fixed top of 100. LineCanvas places each point by its share of the x span and of
 * top.
 */
package app.ui.charts

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A small percentage chart (0-100) of the values, evenly spaced, under its label and last value. */
@Composable
fun MiniChart(label: String, values: List<Double>) {
    Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        // The last value is truncated to an integer, so 42.7 reads "label 42%". An empty list
        // shows only the label.
        Text(values.lastOrNull()?.let { "$label ${it.toInt()}%" } ?: label, style = MaterialTheme.typography.labelMedium)
        LineCanvas(listOf(values), values.indices.map { it.toLong() }, 100.0, listOf(MaterialTheme.colorScheme.primary))
    }
}

/** Lines of the series over the x values, scaled to [max] (or the largest value when null). */
@Composable
fun LineCanvas(series: List<List<Double>>, xs: List<Long>, max: Double?, colors: List<Color>) {
    Canvas(Modifier.fillMaxWidth().height(72.dp).padding(top = 4.dp)) {
        if (xs.size < 2) return@Canvas
        val x0 = xs.first().toFloat()
        // The span is held at 1 or more, so equal first and last x values never divide by zero.
        val span = (xs.last() - xs.first()).toFloat().coerceAtLeast(1f)
        val top = (max ?: series.maxOf { s -> s.maxOrNull() ?: 0.0 }).coerceAtLeast(1e-9)
        series.forEachIndexed { i, values ->
            val points = values.mapIndexed { j, v ->
                Offset((xs[j] - x0) / span * size.width, size.height - (v / top).toFloat().coerceIn(0f, 1f) * size.height)
            }
            points.zipWithNext { a, b -> drawLine(colors.getOrElse(i) { Color.Gray }, a, b, strokeWidth = 2.dp.toPx()) }
        }
    }
}
