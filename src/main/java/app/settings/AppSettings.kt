package app.settings

/** The settings snapshot under the name the terminal body (app.ui2.ConnectionPanel) uses. */
typealias AppSettings = app.alerts.Settings
