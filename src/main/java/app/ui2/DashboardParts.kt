package app.ui2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.core.ActionRunner
import app.nav.Navigator
import app.theme.AppColors
import app.ui.monitor.rememberLiveStats
import app.vm.MainViewModel
import com.fennono.app.data.Host
import com.fennono.app.tools.DockerContainer
import app.alerts.Settings as AlertSettings

/** One host's run of a command: running, done with its result, or failed before a result (the multi-host run's UiModel states). */
typealias CommandState = UiModel
typealias CommandDone = DoneResult
typealias CommandFailed = ErrorState

/** The "more" menu's rows 1-8: NavigationAction's routes 1-8 (paywall, alerts, keys, forwards, multi-exec, sync, help, settings). */
internal fun SettingsNavAction(nav: Navigator, id: Int): () -> Unit {
    val action = NavigationAction(nav, id)
    return { action.invoke() }
}

/** The "more" menu's row that needs the Context (kind 2): this app's page in the system settings (permissions, notifications). */
internal fun ContextAction(context: Context, vm: MainViewModel, kind: Int): () -> Unit = {
    context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** The container menu's Logs item: ContainerDialogAction kind 0 (closes the menu, fetches the logs). */
internal fun ContainerMenuAction(runner: ActionRunner, expanded: MutableState<*>, container: DockerContainer, vm: MainViewModel, kind: Int): () -> Unit {
    @Suppress("UNCHECKED_CAST")
    val action = ContainerDialogAction(runner, expanded as? U.X_2 ?: U.X_2.Impl(expanded as MutableState<Any?>), container, vm, kind)
    return { action.invoke() }
}

/** The container menu's restart/stop/start items: DockerActionHandler kind 0 (closes the menu, runs the docker action). */
internal fun ContainerCommandAction(
    runner: ActionRunner, expanded: MutableState<*>, vm: MainViewModel, container: DockerContainer, action: String, refresh: MutableState<*>, kind: Int,
): () -> Unit {
    val handler = DockerActionHandler(runner, expanded, vm, container, action, refresh, kind)
    return { handler.invoke() }
}

/**
 * The monitor tab's list: a card per host of [hosts] (HostDashboardContent kind 1) with its live
 * statistics; a tap on a card asks for its dashboard, its buttons for its tools or agent, by
 * writing the route into [route]; [colors] holds the cards' colours.
 */
internal class DashboardListContent(
    private val vm: MainViewModel,
    private val hosts: MutableState<*>,
    private val route: MutableState<*>,
    private val unread: MutableState<*>,
    private val colors: MutableState<*>,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val open = route as MutableState<String?>
        scope.item {
            TextButton({ open.value = "alerts" }) { Text("Alerts (${unread.value} unread)") }
        }
        scope.items(hosts.value as List<Host>, key = { it.id }) { host ->
            val stats = rememberLiveStats(host)
            val card = HostDashboardContent(colors.value, host, stats.error, stats.latest, stats.histories[0].state, 1)
            Card(Modifier.fillMaxWidth().testTag("host_card_${host.id}").clickable { open.value = "dashboard/${host.id}" }) {
                Column(Modifier.padding(14.dp)) {
                    card(null)
                    Row {
                        TextButton({ open.value = "tools/${host.id}?tab=0" }) { Text("Tools") }
                        TextButton({ open.value = "agent/${host.id}" }) { Text("Agent") }
                    }
                }
            }
        }
    }
}

/** The host card asks whether the host has an agent token as a call. */
internal fun Host.hasAgentToken(): Boolean = hasAgentToken

/** The sync row's value: the signed-in account ("" when signed out). */
internal val AlertSettings.displayValue: String get() = syncEmail
