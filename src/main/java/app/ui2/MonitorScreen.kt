package app.ui2

import androidx.compose.foundation.clickable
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

/** The monitor tab: a card per host with its live CPU, RAM and disk use; the alerts above them. */
@Composable
fun MonitorScreen() {
    val graph = LocalAppContainer.current
    val nav = LocalNavController.current
    val hosts = graph.database.hostDao().observeAll().collectAsState(initial = emptyList())
    val unread = graph.database.alertDao().observeUnreadCount().collectAsState(initial = 0)
    LazyColumn(Modifier.fillMaxSize().padding(8.dp)) {
        item {
            TextButton({ nav.navigate("alerts") }) { Text("Alerts (${unread.value} unread)") }
        }
        items(hosts.value, key = { it.id }) { host -> MonitorHostCard(host) { nav.navigate(it) } }
    }
}

@Composable
private fun MonitorHostCard(host: Host, navigate: (String) -> Unit) {
    val stats = rememberLiveStats(host)
    val snapshot = stats.latest.value as? Snapshot
    val error = stats.error.value as? String
    Card(Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable { navigate("dashboard/${host.id}") }) {
        Column(Modifier.padding(12.dp)) {
            Text(host.name, style = MaterialTheme.typography.titleMedium)
            when {
                snapshot != null -> {
                    Text("${snapshot.os} · up ${formatUptime(snapshot.uptimeSec)}${if (host.agentToken.isNotEmpty()) " · agent" else ""}",
                        style = MaterialTheme.typography.bodySmall)
                    MetricBar("CPU", snapshot.cpu / 100f)
                    MetricBar("RAM", snapshot.memUsedPercent() / 100f)
                    snapshot.rootDisk()?.let { if (it.total > 0) MetricBar("Disk", it.used.toFloat() / it.total) }
                    Sparkline(stats.histories[0], 100f)
                }
                error != null -> Text(error, color = MaterialTheme.colorScheme.error)
                else -> LinearProgressIndicator(Modifier.fillMaxWidth())
            }
            Row {
                TextButton({ navigate("tools/${host.id}?tab=0") }) { Text("Tools") }
                TextButton({ navigate("agent/${host.id}") }) { Text("Agent") }
            }
        }
    }
}

@Composable
private fun MetricBar(label: String, fraction: Float) {
    Row(Modifier.padding(vertical = 2.dp)) {
        Text("$label ${"%.0f".format(fraction * 100)} %", Modifier.padding(end = 8.dp))
        LinearProgressIndicator(progress = { fraction.coerceIn(0f, 1f) }, modifier = Modifier.fillMaxWidth().padding(top = 8.dp))
    }
}
