package app.ui.main

/** The app graph under the name the alert/host blocks (AlertComposables) use. */
typealias AppViewModel = core.AppGraph
