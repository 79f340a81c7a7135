package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.di.AppContainer
import composebridge.Decompiled
import app.session.SessionState
import app.ssh.TerminalSession
import com.fennono.app.R
import com.fennono.app.data.Host
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Title bar of the hosts tab, with the help button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HostsTopBar(showInfo: MutableState<Boolean>) {
    TopAppBar(
        title = { Text(stringResource(R.string.tab_hosts)) },
        actions = {
            IconButton(onClick = { showInfo.value = true }) { Icon(Icons.Filled.Info, stringResource(R.string.help)) }
        },
    )
}

/** The add button's rule (AddHostAction): free users with five hosts or more get the paywall. */
fun addHost(hosts: List<Host>, nav: NavHostController, isPro: State<Boolean>) {
    nav.navigate(if (!isPro.value && hosts.size >= 5) "paywall" else "host_edit?id=")
}

@Composable
fun AddHostButton(onClick: () -> Unit) {
    FloatingActionButton(onClick = onClick) { Icon(Icons.Filled.Add, stringResource(R.string.add_host)) }
}

/**
 * The hosts tab body: search field, group chips (tapping the selected one clears it), then the
 * filtered hosts as cards; an empty list shows a hint instead.
 */
@Composable
fun HostsContent(
    padding: PaddingValues,
    hosts: List<Host>,
    query: MutableState<String>,
    groups: List<String>,
    selectedGroup: MutableState<String>,
    filtered: List<Host>,
    connectedHostIds: Set<String>,
    isPro: State<Boolean>,
    hostsState: State<List<Host>?>,
    nav: NavHostController,
) {
    Column(Modifier.padding(padding).fillMaxSize()) {
        OutlinedTextField(
            value = query.value,
            onValueChange = { query.value = it },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).testTag("host_search"),
            placeholder = { Text(stringResource(R.string.search_hosts)) },
            leadingIcon = { Icon(Icons.Filled.Search, null) },
            singleLine = true,
        )
        if (groups.isNotEmpty()) {
            LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                items(groups) { group ->
                    FilterChip(
                        selected = selectedGroup.value == group,
                        onClick = { selectedGroup.value = if (selectedGroup.value == group) "" else group },
                        label = { Text(group) },
                    )
                }
            }
        }
        // Nothing is shown until the first load, so an empty hint does not flash up.
        if (hostsState.value == null) return@Column
        if (hosts.isEmpty()) {
            Text(
                stringResource(R.string.hosts_empty),
                Modifier.padding(24.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        } else {
            LazyColumn(
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // Each row is the decompiled ListItemRenderer's host kind (a HostCard).
                items(filtered.size, key = { filtered[it].hostId }) { index ->
                    ListItemRenderer(filtered, connectedHostIds, 1)(this, index)
                }
            }
        }
    }
}

/**
 * A host card's content: colour dot, name and user@address, a connected marker, and the menu
 * (open terminal, edit, duplicate, delete).
 */
@Composable
fun HostCardBody(
    accent: Color,
    host: Host,
    selected: Boolean,
    menuOpen: MutableState<Boolean>,
    graph: AppContainer,
    nav: NavHostController,
    scope: CoroutineScope,
    confirmDelete: MutableState<Boolean>,
) {
    Row(Modifier.fillMaxWidth().padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(12.dp).background(accent, CircleShape))
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f).padding(vertical = 12.dp)) {
            Text(host.displayName(), style = MaterialTheme.typography.titleMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(
                "${host.username}@${host.hostname}:${host.port}",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        if (selected) Box(Modifier.size(8.dp).background(Color(0xFF4ADE80), CircleShape))
        Box {
            IconButton(onClick = { menuOpen.value = true }) { Icon(Icons.Filled.MoreVert, stringResource(R.string.more)) }
            DropdownMenu(expanded = menuOpen.value, onDismissRequest = { menuOpen.value = false }) {
                // The ten items (open terminal, the host's screens and the editor, duplicate, delete
                // prompt) are the decompiled menu, UiContentLambda variant 2.
                val items = remember(graph, nav, host, scope) {
                    UiContentLambda(graph, O1.F_2.of(nav), host, f8.c_2.of(scope), U.X_2.of(menuOpen), U.X_2.of(confirmDelete))
                }
                Decompiled(z.w_2.of(this), items)
            }
        }
    }
}

/** The bottom bar's items (HostPickerContent kind 0): the main screen's tabs. */
val bottomNavItems: List<TabItem> get() = tabs

/**
 * The bottom tabs (HostPickerContent kind 0); sessions shows the open-session count and monitor
 * the unread alerts.
 */
@Composable
fun MainBottomBar(selectedTab: MutableState<String>, sessions: State<List<*>>, unreadAlerts: State<Int>) {
    NavigationBar {
        Decompiled(z.W_2.a, LightRed3(selectedTab, sessions.asMutable(), unreadAlerts.asMutable(), 0))
    }
}

/** The bar content takes its badge states as MutableState; a read-only state is read through. */
private fun State<*>.asMutable(): MutableState<*> = this as? MutableState<*> ?: object : MutableState<Any?> {
    override var value: Any?
        get() = this@asMutable.value
        set(_) {}
    override fun component1(): Any? = value
    override fun component2(): (Any?) -> Unit = {}
}

/**
 * The selected tab's screen. The snippets, monitor and "more" screens (ContentLambda's
 * AnimatedContentTarget) come with their issues.
 */
@Composable
fun MainTabContent(padding: PaddingValues, selectedTab: MutableState<String>) {
    Box(Modifier.padding(padding).fillMaxSize()) {
        when (selectedTab.value) {
            "hosts" -> HostsScreen()
            "sessions" -> SessionsScreen(onOpenHosts = { selectedTab.value = "hosts" })
            "snippets" -> SnippetsScreen()
            "more" -> KeyActionHandler()
            "monitor" -> MonitorScreen()
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SessionsTopBar() {
    TopAppBar(title = { Text(stringResource(R.string.tab_sessions)) })
}

/**
 * The open sessions, newest last: host name and whether it is connected; tapping one opens its
 * terminal. With none open, a hint and a way to the hosts tab.
 */
@Composable
fun SessionsContent(
    padding: PaddingValues,
    sessions: State<List<TerminalSession>>,
    nav: NavHostController,
    graph: AppContainer,
    onOpenHosts: () -> Unit,
) {
    if (sessions.value.isEmpty()) {
        Column(Modifier.padding(padding).padding(24.dp)) {
            Text(stringResource(R.string.sessions_empty), color = MaterialTheme.colorScheme.onSurfaceVariant)
            androidx.compose.material3.TextButton(onClick = onOpenHosts) { Text(stringResource(R.string.tab_hosts)) }
        }
        return
    }
    LazyColumn(
        Modifier.padding(padding),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        items(sessions.value, key = { it.id }) { session ->
            val state = session.state.collectAsState()
            app.ui.components.AppCard(onClick = { nav.navigate("terminal/${session.id}") }) {
                Text(session.host.displayName(), style = MaterialTheme.typography.titleMedium)
                Text(
                    stringResource(if (state.value == SessionState.Connected) R.string.session_connected else R.string.session_not_connected),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
                androidx.compose.material3.TextButton(onClick = { ItemDeleteAction(graph, session, 0).invoke() }) {
                    Text(stringResource(R.string.close))
                }
            }
        }
    }
}
