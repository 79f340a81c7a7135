package app.ui

/** The selected host as the tool screens hold it: a Compose state read through value. */
typealias CallbackState = androidx.compose.runtime.State<Any?>
