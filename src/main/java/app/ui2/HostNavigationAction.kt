/*
 * A callback that, when invoked, navigates the controller to a route for the host selected by
 * kind: dashboard, agent, the Routes host route, or the AI route with an empty query. Kinds 1 and
 * 3 both open the agent route.
 */
package app.ui2

import android.net.Uri
import androidx.navigation.NavHostController
import app.ui.Routes
import com.fennono.app.data.Host

internal class HostNavigationAction(
    private val navigator: NavHostController,
    private val host: Host,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> navigator.navigate("dashboard/${host.hostId}")
            1 -> navigator.navigate("agent/${host.hostId}")
            2 -> navigator.navigate(Routes.hostRoute(host.hostId))
            3 -> navigator.navigate("agent/${host.hostId}")
            else -> navigator.navigate("ai?host=${host.hostId}&q=${Uri.encode("")}")
        }
    }
}
