package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.theme.LocalAppColors
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.agent.Snapshot
import app.ui.LocalAppContainer
import app.ui.LocalNavController
import app.ui.monitor.Sparkline
import app.ui.monitor.formatUptime
import app.ui.monitor.rememberLiveStats
import com.fennono.app.data.Host

/**
 * The monitor tab: the decompiled dashboard list (HostDashboardContent's list branch, then
 * DashboardListContent) with a live card per host (HostDashboardContent kind 1); the card's
 * route requests are followed here.
 */
@Composable
fun MonitorScreen() {
    val graph = LocalAppContainer.current
    val nav = LocalNavController.current
    val hosts = remember { mutableStateOf<List<Host>>(emptyList()) }
    val unread = remember { mutableStateOf(0) }
    val route = remember { mutableStateOf<String?>(null) }
    val appColors = LocalAppColors.current
    val colors = remember(appColors) { mutableStateOf<Any?>(appColors) }
    LaunchedEffect(Unit) { graph.database.hostDao().observeAll().collect { hosts.value = it } }
    LaunchedEffect(Unit) { graph.database.alertDao().observeUnreadCount().collect { unread.value = it } }
    LaunchedEffect(route.value) { route.value?.let { nav.navigate(it); route.value = null } }
    val list = remember(graph, colors) { HostDashboardContent(graph, hosts, route, unread, colors) }
    Box(Modifier.fillMaxSize()) { list(PaddingValues(0.dp)) }
}
