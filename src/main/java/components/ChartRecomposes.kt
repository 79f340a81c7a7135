package components

// The restart lambdas and drawer of KeyboardBar.gauge and usageBar, under the names they create them with.

typealias GaugeRecompose = app.ui.compose.TextFieldLambda

typealias UsageBarRecompose = app.ui.compose.IconLambda

/** Mode 0 a ring (gauge), any other a bar (usageBar). */
typealias ProgressDrawer = app.ui.compose.ProgressRingDrawer
