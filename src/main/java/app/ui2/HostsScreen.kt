/*
 * Builds the tabbed main screen and its hosts and sessions screens in Compose. Each composable
 * reads the AppContainer and NavHostController from composition locals, collects database, billing
 * and session-manager flows as state, and hands that state to body composables. Tapping a host
 * card goes through openTerminal, which opens a session first and navigates with the id it
 * returns. Card dialog flags are plain remembered state, while the search query, selected group
 * and selected tab use rememberSaveable and so survive configuration changes.
 */
package app.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.di.AppContainer
import app.session.SessionState
import app.ui.LocalAppContainer
import app.ui.LocalNavController
import app.ui.components.AppCard
import app.ui.components.ConfirmDialog
import app.ui.components.InfoSheet
import app.ui.icons.HostsIcon
import app.ui.icons.MonitorIcon
import app.ui.icons.SessionsIcon
import app.ui.icons.SnippetsIcon
import app.ui.theme.DefaultHostColor
import app.ui.theme.HostPalette
import com.fennono.app.R
import com.fennono.app.data.Host
import kotlinx.coroutines.launch

/**
 * The first id, hosts, is the same value MainScreen's selected-tab state starts with.
 */
@JvmField
val tabs = listOf(
    TabItem("hosts", R.string.tab_hosts, HostsIcon),
    TabItem("sessions", R.string.tab_sessions, SessionsIcon),
    TabItem("snippets", R.string.tab_snippets, SnippetsIcon),
    TabItem("monitor", R.string.tab_monitor, MonitorIcon),
    TabItem("more", R.string.tab_more, com.google.android.gms.internal.play_billing.t0_2.t())
)

/**
 * Card for one host: a tap opens a terminal, and once confirmDelete is set from the card body a
 * confirm dialog appears whose confirm action deletes the host in a coroutine from this
 * composition's scope.
 */
@Composable
fun HostCard(host: Host, selected: Boolean) {
    val graph = LocalAppContainer.current
    val nav = LocalNavController.current
    val scope = rememberCoroutineScope()
    val menuOpen = remember { mutableStateOf(false) }
    val confirmDelete = remember { mutableStateOf(false) }
    // Hosts with an index outside the palette fall back to the default colour
    val accent = HostPalette.getOrElse(host.color) { DefaultHostColor }

    AppCard(
        onClick = { openTerminal(graph, nav, host) },
        contentPadding = PaddingValues(0.dp)
    ) {
        HostCardBody(accent, host, selected, menuOpen, graph, nav, scope, confirmDelete)
    }

    if (confirmDelete.value) {
        ConfirmDialog(
            stringResource(R.string.delete_host_title),
            stringResource(R.string.delete_host_message, host.displayName()),
            stringResource(R.string.delete),
            { scope.launch { graph.database.hostDao().delete(host) } },
            { confirmDelete.value = false },
            true
        )
    }
}

/**
 * Lists hosts narrowed by group and search text and marks those with a connected session.
 */
@Composable
fun HostsScreen() {
    val graph = LocalAppContainer.current
    val nav = LocalNavController.current
    // The null initial value marks "not loaded yet"; the raw state is still passed to HostsContent
    // alongside the flattened list.
    val hostsState = graph.database.hostDao().observeAll().collectAsState(initial = null)
    val isPro = graph.billing.isPro.collectAsState()
    val sessions = graph.sessionManager.sessions.collectAsState()
    val query = rememberSaveable { mutableStateOf("") }
    val selectedGroup = rememberSaveable { mutableStateOf("") }
    val showInfo = remember { mutableStateOf(false) }

    // Until the first emission this list is empty, so the add button's limit check counts zero
    // hosts.
    val hosts = hostsState.value ?: emptyList()
    // Blank groups are dropped, duplicates removed and the rest sorted; for example "b", "", "a",
    // "b" become "a", "b".
    val groups = hosts.map { it.group }.filter { !it.isBlank() }.distinct().sorted()
    // Both conditions must hold: an empty selected group matches every host, a blank query matches
    // every host, and otherwise the query must occur case-insensitively in name, hostname,
    // username, group or notes; query "PROD" keeps a host whose group is "prod-eu".
    val filtered = hosts.filter { host ->
        (selectedGroup.value.isEmpty() || host.group == selectedGroup.value) &&
            (query.value.isBlank() ||
                listOf(host.name, host.hostname, host.username, host.group, host.notes)
                    .any { it.contains(query.value, ignoreCase = true) })
    }
    // Ids of hosts with at least one session whose state is Connected; the set collapses several
    // sessions for the same host into one id.
    val connectedHostIds = sessions.value
        .filter { it.state.value == SessionState.Connected }
        .map { it.host.id }
        .toSet()

    // The limit is checked on each tap: without pro, five saved hosts route to the paywall, while
    // four navigate to host_edit with an empty id.
    Scaffold(
        topBar = { HostsTopBar(showInfo) },
        floatingActionButton = {
            AddHostButton(onClick = {
                // Free users are limited to five hosts
                nav.navigate(if (!isPro.value && hosts.size >= 5) "paywall" else "host_edit?id=")
            })
        },
        containerColor = MaterialTheme.colorScheme.background
    ) { padding ->
        HostsContent(padding, hosts, query, groups, selectedGroup, filtered, connectedHostIds, isPro, hostsState, nav)
    }

    if (showInfo.value) {
        InfoSheet("hosts", { showInfo.value = false })
    }
}

/**
 * The unread alert count starts at 0 until the database emits, and the bottom bar gets both it and
 * the session list.
 */
@Composable
fun MainScreen() {
    val graph = LocalAppContainer.current
    val selectedTab = rememberSaveable { mutableStateOf("hosts") }
    val sessions = graph.sessionManager.sessions.collectAsState()
    val unreadAlerts = graph.database.alertDao().observeUnreadCount().collectAsState(initial = 0)

    Scaffold(
        bottomBar = { MainBottomBar(selectedTab, sessions, unreadAlerts) },
        containerColor = MaterialTheme.colorScheme.background
    ) { padding ->
        MainTabContent(padding, selectedTab)
    }
}

@Composable
fun SessionsScreen(onOpenHosts: () -> Unit) {
    val graph = LocalAppContainer.current
    val nav = LocalNavController.current
    val sessions = graph.sessionManager.sessions.collectAsState()

    Scaffold(
        topBar = { SessionsTopBar() },
        containerColor = MaterialTheme.colorScheme.background
    ) { padding ->
        SessionsContent(padding, sessions, nav, graph, onOpenHosts)
    }
}

/**
 * Navigation happens only after open returns, so the terminal route carries the id of the session
 * just opened; if open throws, nothing navigates.
 */
fun openTerminal(graph: AppContainer, nav: NavHostController, host: Host) {
    val sessionId = graph.sessionManager.open(host).id
    nav.navigate("terminal/$sessionId")
}

/** The same with the navigation adapter the decompiled callers hold (HostActionInvoker). */
fun openTerminal(graph: AppContainer, nav: O1.F_2, host: Host) = openTerminal(graph, nav.real, host)

/** Sets a dialog or menu flag (the menu items close their menu with it). */
fun setFlag(state: androidx.compose.runtime.MutableState<in Boolean>, value: Boolean) {
    state.value = value
}
