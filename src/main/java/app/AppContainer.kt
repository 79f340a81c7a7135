package app

/** The app graph, under the name the chat's answer request uses. */
typealias AppContainer = core.AppGraph
