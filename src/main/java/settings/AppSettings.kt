package settings

/** The settings snapshot under the name the terminal screen uses. */
typealias AppSettings = app.alerts.Settings
