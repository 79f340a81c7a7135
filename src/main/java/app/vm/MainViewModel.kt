package app.vm

/** The app graph, under the name the dashboard content uses. */
typealias MainViewModel = core.AppGraph
