package app.viewmodel

/** The app graph, under the name the dashboard list (HostScreenContent2) uses. */
typealias HostViewModel = core.AppGraph
