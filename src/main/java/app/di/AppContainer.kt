package app.di

/** The files name the app graph app.di.AppContainer; it is core.AppGraph. */
typealias AppContainer = core.AppGraph
