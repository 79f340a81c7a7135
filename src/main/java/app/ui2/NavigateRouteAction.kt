/*
 * A no-argument callback that opens one host-related screen. The tag picks the route, which is
 * built from the host's id. Every branch first passes false for loadingState to setFlag and then
 * calls navigate.
 */
package app.ui2

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.navigation.UiRoutes
import com.fennono.app.data.Host

internal class NavigateRouteAction(
    private val navigator: NavController,
    private val host: Host,
    private val loadingState: MutableState<Boolean>,
    private val tag: Int,
) : () -> Unit {
    override fun invoke() {
        // Tags 0 to 5 map to sftp, dashboard, agent, the host route, ai and the terminal route,
        // and any other tag opens the host editor. For example, a host with id h1 and tag 0 goes
        // to sftp/h1.
        when (tag) {
            0 -> {
                setFlag(loadingState, false)
                navigator.navigate("sftp/" + host.hostId)
            }

            1 -> {
                setFlag(loadingState, false)
                navigator.navigate("dashboard/" + host.hostId)
            }

            2 -> {
                setFlag(loadingState, false)
                navigator.navigate("agent/" + host.hostId)
            }

            3 -> {
                setFlag(loadingState, false)
                navigator.navigate(UiRoutes.hostRoute(host.hostId))
            }

            4 -> {
                setFlag(loadingState, false)
                navigator.navigate("ai?host=" + host.hostId + "&q=" + Uri.encode(""))
            }

            5 -> {
                setFlag(loadingState, false)
                navigator.navigate(UiRoutes.terminalRoute(hostId = host.hostId))
            }

            else -> {
                setFlag(loadingState, false)
                navigator.navigate("host_edit?id=" + (host.hostId ?: ""))
            }
        }
    }
}
