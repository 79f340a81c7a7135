package chartdata

/** Adapter: the chart series under an invented package: the app's app.ui.compose.ChartSeries, its values read as numbers. */
fun ChartSeries(label: String, color: Long, values: List<*>): app.ui.compose.ChartSeries =
    app.ui.compose.ChartSeries(label, color, values.map { (it as Number).toFloat() })
