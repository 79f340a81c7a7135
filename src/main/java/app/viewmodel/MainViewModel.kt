package app.viewmodel

/** The app graph, under the name the settings, paywall and host menu bodies (UiContentLambda) use. */
typealias MainViewModel = core.AppGraph
