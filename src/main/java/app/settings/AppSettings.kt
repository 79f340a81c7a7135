package app.settings

/** The settings snapshot under the name the terminal body (app.ui2.ConnectionPanel) and the settings body (UiContentLambda variant 1) use. */
typealias AppSettings = app.alerts.Settings
