package app.ui

/** The app graph, under the name the sync screen's refresh uses. */
typealias AppContainer = core.AppGraph
