package app.ui.nav

import androidx.navigation.NavController
import com.fennono.app.data.Host

/** The host screens' routes on [nav]: the terminal of the host's latest session, its files, dashboard and editor. */
class Navigator(val nav: NavController, val graph: core.AppGraph) {
    fun openTerminal(host: Host) {
        val session = graph.sessionManager.sessions.value.lastOrNull { it.host.hostId == host.hostId } ?: return
        nav.navigate("terminal/" + session.id)
    }

    fun openFiles(host: Host) = nav.navigate("sftp/" + host.hostId)

    fun openMonitor(host: Host) = nav.navigate("dashboard/" + host.hostId)

    fun editHost(host: Host) = nav.navigate("host_edit?id=" + host.hostId)
}
