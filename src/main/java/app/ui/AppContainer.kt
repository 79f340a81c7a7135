package app.ui

/** The files name the app graph app.ui.AppContainer too; it is core.AppGraph. */
typealias AppContainer = core.AppGraph
