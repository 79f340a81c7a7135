package app.ui.compose

/** One line of a chart: its label, colour (a packed Color) and values, oldest first. */
class ChartSeries(val label: String, val color: Long, val values: List<Float>)
