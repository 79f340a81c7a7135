package app.alerts

/** The settings store, under the name the AI and billing code use. */
typealias AppComponent = SettingsRepository
