package app.ui

/** The app graph under the name the tool screens' coroutines use. */
typealias AppContainer = core.AppGraph
