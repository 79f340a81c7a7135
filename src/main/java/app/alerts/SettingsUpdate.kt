package app.alerts

/** The receiver of updateSettings, under the name the AI settings screen casts it to. */
typealias SettingsUpdate = SettingsDefaults
