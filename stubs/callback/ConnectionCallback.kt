package callback

/** Adapter: the app's navigation wrapper under another invented name (navigation.ConnectionCallback). */
typealias ConnectionCallback = navigation.ConnectionCallback
