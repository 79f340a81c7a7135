package app.nav

/** The app's NavController wrapper, under the name the "more" menu uses. */
typealias Navigator = navigation.ConnectionCallback
