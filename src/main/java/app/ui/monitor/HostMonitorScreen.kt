package app.ui.monitor

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.agent.CollectStatsJob
import app.agent.DiskUsage
import app.agent.Snapshot
import app.ui.LocalAppContainer
import app.ui2.MetricsCollector
import com.fennono.app.data.Host
import core.AppGraph
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/** The histories and latest result of the live stats poll, in MetricsCollector's shape. */
class LiveStats {
    val histories = List(7) { e0.q_2() }
    val latest: U.X_2 = U.d_2.M(null, null)
    val error: U.X_2 = U.d_2.M(null, null)

    /** Polls [host] every 2.5 s (CollectStatsJob) until the caller's scope ends. */
    suspend fun poll(graph: AppGraph, host: Host) {
        flow(CollectStatsJob(2500L, graph.collector, host, null)).collect(
            MetricsCollector(histories[0], histories[1], histories[2], histories[3], histories[4], histories[5], histories[6], latest, error)
        )
    }
}

@Composable
fun rememberLiveStats(host: Host?): LiveStats {
    val graph = LocalAppContainer.current
    val stats = remember(host?.id) { LiveStats() }
    // The histories are written on the main thread, whichever thread the SSH calls resume on.
    LaunchedEffect(host?.id) { if (host != null) withContext(Dispatchers.Main) { stats.poll(graph, host) } }
    return stats
}

/** The route dashboard/{hid}: this host's live statistics with their histories. */
@Composable
fun HostMonitorScreen(hid: String) {
    val graph = LocalAppContainer.current
    val host by produceState<Host?>(null, hid) { value = graph.database.hostDao().findHostById(hid) }
    val stats = rememberLiveStats(host)
    val snapshot = stats.latest.value as? Snapshot
    val error = stats.error.value as? String
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(host?.name ?: "", style = MaterialTheme.typography.titleLarge)
        if (error != null) Text(error, color = MaterialTheme.colorScheme.error)
        if (snapshot == null) {
            if (error == null) LinearProgressIndicator(Modifier.fillMaxWidth())
            return@Column
        }
        Text("${snapshot.hostname} · ${snapshot.os} · ${snapshot.kernel} ${snapshot.arch}")
        Text("Uptime ${formatUptime(snapshot.uptimeSec)}")
        Text("CPU ${"%.1f".format(snapshot.cpu)} % · ${snapshot.cores} cores")
        Sparkline(stats.histories[0], 100f)
        Text("Memory ${snapshot.memUsed / MB} / ${snapshot.memTotal / MB} MB")
        Sparkline(stats.histories[1], 100f)
        Text("Load ${snapshot.load1} ${snapshot.load5} ${snapshot.load15}")
        Sparkline(stats.histories[6], null)
        Text("Network ↓ ${formatBytes(snapshot.rxRate.toLong())}/s ↑ ${formatBytes(snapshot.txRate.toLong())}/s")
        Sparkline(stats.histories[2], null)
        Text("Disk read ${formatBytes(snapshot.readRate.toLong())}/s write ${formatBytes(snapshot.writeRate.toLong())}/s")
        Sparkline(stats.histories[4], null)
        for (disk in snapshot.disks) {
            disk as DiskUsage
            Text("${disk.mount}: ${formatBytes(disk.used)} / ${formatBytes(disk.total)}")
        }
        Text("Failed services: ${snapshot.failedServices.size}")
        for (unit in snapshot.failedServices) Text("  $unit")
        Text("Containers: ${snapshot.containers.size} · connections: ${snapshot.connections}")
    }
}

private const val MB = 1024L * 1024L

fun formatBytes(bytes: Long): String = when {
    bytes >= 1L shl 30 -> "%.1f GB".format(bytes / (1L shl 30).toDouble())
    bytes >= 1L shl 20 -> "%.1f MB".format(bytes / (1L shl 20).toDouble())
    bytes >= 1L shl 10 -> "%.1f KB".format(bytes / (1L shl 10).toDouble())
    else -> "$bytes B"
}

fun formatUptime(seconds: Long): String {
    val days = seconds / 86_400
    val hours = seconds % 86_400 / 3_600
    val minutes = seconds % 3_600 / 60
    return if (days > 0) "${days}d ${hours}h" else "${hours}h ${minutes}m"
}

/** A line chart of [values]; [max] fixes the top (percentages), else the largest value is the top. */
@Composable
fun Sparkline(values: List<Any?>, max: Float?) {
    val color = MaterialTheme.colorScheme.primary
    val points = values.map { (it as Number).toFloat() }
    Canvas(Modifier.fillMaxWidth().height(40.dp).padding(vertical = 4.dp)) {
        if (points.size < 2) return@Canvas
        val top = max ?: points.max().takeIf { it > 0f } ?: 1f
        val step = size.width / (points.size - 1)
        val path = Path()
        points.forEachIndexed { i, v ->
            val y = size.height * (1f - (v / top).coerceIn(0f, 1f))
            if (i == 0) path.moveTo(0f, y) else path.lineTo(i * step, y)
        }
        drawPath(path, color, style = Stroke(2.dp.toPx()))
    }
}
