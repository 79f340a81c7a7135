package viewmodel

/** The app graph, under the name the chat screen uses. */
typealias AppViewModel = core.AppGraph
