package app.ai

/** The app graph under the name the alert-rule and fetch bodies (app.ui2.HostFetchCoroutine) import. */
typealias AppContainer = core.AppGraph
