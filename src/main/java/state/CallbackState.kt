package state

/** The selected host as the services loader holds it (same as app.ui.CallbackState). */
typealias CallbackState = androidx.compose.runtime.State<Any?>
