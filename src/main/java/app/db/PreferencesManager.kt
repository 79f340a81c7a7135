package app.db

/** The settings store, under the name the vault sync uses. */
typealias PreferencesManager = app.alerts.SettingsRepository
