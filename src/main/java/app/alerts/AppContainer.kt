package app.alerts

/** The files name the app graph app.alerts.AppContainer too; it is core.AppGraph. */
typealias AppContainer = core.AppGraph
