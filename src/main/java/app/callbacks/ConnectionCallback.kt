package app.callbacks

/** The host form's navigator (SettingsScreenContent): the app's navigator, navigation.ConnectionCallback. */
typealias ConnectionCallback = navigation.ConnectionCallback
