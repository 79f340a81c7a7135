package app.ui.monitor

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.LocalAppContainer
import app.ui2.LogLineContent

/** The route alerts: the alerts received by push or pull, newest first; opening it marks them read. */
@Composable
fun AlertsListScreen() {
    val graph = LocalAppContainer.current
    val alerts = graph.database.alertDao().observeAll().collectAsState(initial = emptyList())
    LaunchedEffect(alerts.value.size) { graph.database.alertDao().markAllRead() }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text("Alerts", style = MaterialTheme.typography.titleLarge)
        // Each host with an agent: its rules and channels (agent/{hid}, MonitorComposables.AlertsScreen).
        val agentHosts = graph.database.hostDao().observeAll().collectAsState(initial = emptyList()).value.filter { it.hasAgentToken }
        if (agentHosts.isNotEmpty()) {
            val nav = app.ui.LocalNavController.current
            for (h in agentHosts) TextButton({ nav.navigate("agent/${h.id}") }) { Text("${h.displayName}: rules and channels") }
        }
        if (alerts.value.isEmpty()) Text("No alerts")
        LazyColumn {
            // Each alert is the decompiled row LogLineContent kind 0 (a card: status dot, title, time, message).
            val list = alerts.value
            val rows = LogLineContent(0, list)
            items(list.size, key = { list[it].id }) { index ->
                rows(A.c_2(this), index, U.p_2(currentComposer), 0)
                if (list[index].host.isNotEmpty()) Text(list[index].host, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
