package app.core

/** The files name the app graph app.core.AppContainer; it is core.AppGraph. */
typealias AppContainer = core.AppGraph
