package app.ui.theme

/** The status colours (muted text, ...) under the name the alert card reads them by. */
val LocalExtraColors = app.theme.LocalStatusColors

/** The same status colours under the name the rule card reads them by (muted, critical, warning, ok). */
val LocalStatusColors = app.theme.LocalStatusColors
