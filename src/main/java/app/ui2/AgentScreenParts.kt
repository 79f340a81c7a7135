package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import app.agent.AgentUninstallJob
import app.core.AppContainer
import app.hosts.HostsModel
import app.ssh.SshErrors
import com.fennono.app.R
import com.fennono.app.data.Host
import composebridge.fromSource0
import composebridge.fromSource1
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

// The clicks and slots AgentScreenLambda's three variants call (agent card, agent menu, host menu).

/**
 * The agent card's action: installs the agent on the host in [hostState] through RunSudoCheckCoroutine (AgentInstallJob),
 * the log lines going to [lines], with the sudo password kept for the host in HostTools; [running] is on meanwhile and
 * [passwordRequired] turns on when the host asks for a sudo password. The host comes back with its agent token (database).
 */
class AgentActionClick(
    val container: AppContainer, val hostState: U.X_2, val running: U.X_2, val passwordRequired: U.X_2, val lines: e0.q_2,
    val scope: f8.c_2,
) : F6.a_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val host = hostState.value as Host? ?: return Unit
        running.value = true
        lines.clear()
        scope.launch(block = RunSudoCheckCoroutine(container, host, container.hostCommands.sudoPassword(host.id),
            lines.state as SnapshotStateList<String>, passwordRequired as MutableState<Boolean>, running as MutableState<Boolean>))
        return Unit
    }
}

/**
 * The agent menu's action: closes the menu ([menu] false) and removes the agent from the host in
 * [hostState] (AgentUninstallJob), [running] on meanwhile; the host comes back without its token. The Agent tab hands
 * it its status, error and loading states as [second], [third] and [first]; a failed removal's message goes to [third].
 */
class AgentMenuActionClick(
    val menu: U.X_2, val scope: f8.c_2, val hostState: U.X_2, val running: U.X_2, val second: U.X_2, val third: U.X_2,
    val container: AppContainer, val first: U.X_2,
) : F6.a_2 {
    override fun invoke(): Any? {
        menu.value = false
        val host = hostState.value as Host? ?: return Unit
        running.value = true
        scope.launch {
            try {
                hostState.value = AgentUninstallJob(container.agentClient, host).run()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                third.value = SshErrors.describeError(e)
            } finally {
                running.value = false
            }
        }
        return Unit
    }
}

/** A menu item's click over two Boolean states: closes the menu ([first] off) and flips [second]. */
class StatePairClick(val first: U.X_2, val second: U.X_2, val kind: Int) : F6.a_2 {
    override fun invoke(): Any? {
        first.value = false
        second.value = second.value != true
        return Unit
    }
}

/**
 * A host menu item's click over the navigator (kinds 0-2). Which route each item opens can't be
 * told from any file, so the click closes the menu ([menu] off).
 */
class NavigatorClick(val navigator: O1.F_2, val model: HostsModel, val menu: U.X_2, val kind: Int) : F6.a_2 {
    override fun invoke(): Any? {
        menu.value = false
        return Unit
    }
}

/** A host menu item's click over the graph in a scope (kinds 3 and 4): the settings' ScopedClickHandler, the same class. */
typealias ScopedClick = ScopedClickHandler

/** Placeholder art (one solid shape) for the menu items whose icons no file holds. */
private fun menuItemIcon(): ImageVector = materialIcon(name = "MenuItem") {
    materialPath { moveTo(6f, 6f); lineTo(18f, 6f); lineTo(18f, 18f); lineTo(6f, 18f); close() }
}

private fun itemText(n: Int) = fromSource0 { Text(stringResource(R.string.menu_item, n)) }

private fun itemIcon() = fromSource0 { Icon(menuItemIcon(), null) }

/** The agent card's two button labels: install, and the menu. */
object AgentCardComposables {
    @JvmField val firstLabel = fromSource1<RowScope> { Text(stringResource(R.string.agent_install)) }
    @JvmField val secondLabel = fromSource1<RowScope> { Icon(Icons.Filled.MoreVert, stringResource(R.string.more)) }
}

/** The agent menu's labels and icons: the first item's text no file holds (neutral), the third removes the agent. */
object AgentMenuComposables {
    @JvmField val firstText = itemText(1)
    @JvmField val firstIcon = itemIcon()
    @JvmField val thirdText = fromSource0 { Text(stringResource(R.string.agent_uninstall)) }
    @JvmField val thirdIcon = fromSource0 { Icon(Icons.Filled.Delete, null) }
}

/** The host menu's ten labels and icons: no file holds them, so neutral numbered texts and placeholder icons. */
object HostMenuComposables {
    @JvmField val firstText = itemText(1)
    @JvmField val firstIcon = itemIcon()
    @JvmField val secondText = itemText(2)
    @JvmField val secondIcon = itemIcon()
    @JvmField val thirdText = itemText(3)
    @JvmField val thirdIcon = itemIcon()
    @JvmField val fourthText = itemText(4)
    @JvmField val fourthIcon = itemIcon()
    @JvmField val fifthText = itemText(5)
    @JvmField val fifthIcon = itemIcon()
    @JvmField val sixthText = itemText(6)
    @JvmField val sixthIcon = itemIcon()
    @JvmField val seventhText = itemText(7)
    @JvmField val seventhIcon = itemIcon()
    @JvmField val eighthText = itemText(8)
    @JvmField val eighthIcon = itemIcon()
    @JvmField val ninthText = itemText(9)
    @JvmField val ninthIcon = itemIcon()
    @JvmField val tenthText = itemText(10)
    @JvmField val tenthIcon = itemIcon()
}
