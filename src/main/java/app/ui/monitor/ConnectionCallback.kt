package app.ui.monitor

import app.ssh.TerminalSession
import app.ui2.CallbackAdapter
import com.fennono.app.data.Host
import com.fennono.app.data.PortForward
import core.AppGraph

/** The actions the session and forward cards call, over the app graph; [hosts] names the cards' hosts. */
class ConnectionCallback(val graph: AppGraph, val hosts: List<Host>) {
    val forwardStates get() = graph.portForwards.forwardStates

    fun host(id: String): Host? = hosts.firstOrNull { it.id == id }

    /** The server tools, as the soft process kill (RunningCountIncrement) reads them. */
    val hostCommands get() = graph.hostCommands

    fun closeSession(session: TerminalSession) = graph.sessionManager.closeSession(session.id)

    /** The forward's switch: starts it (when not running) or stops it (CallbackAdapter kind 3). */
    fun setForwardEnabled(forward: PortForward, enabled: Boolean) {
        CallbackAdapter(3, graph, forward)(enabled)
    }
}
