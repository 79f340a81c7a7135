package app.containers

import com.fennono.app.data.Host

/** What ContainerLogsCoroutine reports to: the selected host, and where a container's logs go (name, text). */
class CallbackState(val host: Host, val onLogs: (String, String) -> Unit)
