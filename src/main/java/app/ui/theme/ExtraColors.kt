package app.ui.theme

/** The status colours (muted text, ...) under the name the alert card reads them by. */
val LocalExtraColors = app.theme.LocalStatusColors
