package app.ui.monitor

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.LocalAppContainer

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
            items(alerts.value, key = { it.id }) { a ->
                Column(Modifier.padding(vertical = 6.dp)) {
                    Text(a.title.ifEmpty { a.host },
                        color = if (a.severity == "critical") MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface)
                    Text(a.body, style = MaterialTheme.typography.bodyMedium)
                    Text("${a.host} · ${a.severity} · ${java.text.DateFormat.getDateTimeInstance().format(java.util.Date(a.at * 1000))}",
                        style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}
