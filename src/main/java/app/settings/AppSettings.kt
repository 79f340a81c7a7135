package app.settings

/** The settings snapshot under the name the settings body (UiContentLambda variant 1) uses. */
typealias AppSettings = app.alerts.Settings
