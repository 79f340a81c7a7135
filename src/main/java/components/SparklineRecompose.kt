package components

/** The sparkline's restart lambda, under the name KeyboardBar.sparkline creates it with. */
typealias SparklineRecompose = app.ui.compose.ItemContentLambda
