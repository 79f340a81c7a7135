package app.ui.compose

/** One line of a chart: its label, colour (a packed Color) and values, oldest first. */
class ChartSeries(val name: String, val color: Long, val values: List<Float>)
