package app.ui2

/** The files of app.ui2 name the navigator ConnectionCallback without an import; it is navigation.ConnectionCallback. */
typealias ConnectionCallback = navigation.ConnectionCallback
