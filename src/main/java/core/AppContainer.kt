package core

/** The files name the app graph core.AppContainer too; it is AppGraph. */
typealias AppContainer = AppGraph
