package di

/** The app graph under the name the services loader uses. */
typealias AppContainer = core.AppGraph
