package app.containers

/** What ContainerLogsCoroutine reports to: the tools screen's state (the selected host, and where a container's logs go). */
typealias CallbackState = callbacks.CallbackState
