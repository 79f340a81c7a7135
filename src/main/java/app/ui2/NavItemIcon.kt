package app.ui2

import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector
import composebridge.Bridge
import composebridge.Invoke

/**
 * The bottom bar item's icon (content lambda, (composer, changed)) with its badge: the sessions
 * tab counts the open sessions ([sessions], a list), the monitor tab the unread alerts ([alerts]).
 */
class NavItemIcon(
    private val item: TabItem,
    private val sessions: MutableState<*>,
    private val alerts: MutableState<*>,
    private val kind: Int,
) : F6.n_2 {
    private val body: @Composable () -> Unit = {
        val badge = when (item.tabId) {
            "sessions" -> (sessions.value as List<*>).size
            "monitor" -> alerts.value as Int
            else -> 0
        }
        BadgedBox(badge = { BadgeLambda(badge, 1)() }) {
            Icon(item.icon as ImageVector, null)
        }
    }

    override fun invoke(composer: Any?, changed: Any?): Any? = Invoke.f2(body, Bridge.real(composer), changed as Int)

    override fun equals(other: Any?) =
        other is NavItemIcon && other.item == item && other.sessions === sessions && other.alerts === alerts
    override fun hashCode() = item.hashCode()
}
