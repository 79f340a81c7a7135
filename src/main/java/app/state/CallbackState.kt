package app.state

/** The tools screen's state, under the name the forced kill (ReconnectJob) uses. */
typealias CallbackState = callbacks.CallbackState
