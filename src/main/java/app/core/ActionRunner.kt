package app.core

/** The tools state (selected host, message and log sinks, task launcher), under the name the container menu uses. */
typealias ActionRunner = callbacks.CallbackState
