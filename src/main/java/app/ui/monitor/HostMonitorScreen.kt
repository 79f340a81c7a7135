/*
 * Shows one host's live statistics. rememberLiveStats keeps a LiveStats per host id and runs its
 * poll in a LaunchedEffect; the poll fills seven histories, the latest snapshot and an error.
 * HostMonitorScreen reads these to draw text, gauges, charts and disk bars, and shows only the
 * name, any error and a progress bar until a snapshot arrives. Polling starts only after the host
 * has loaded, because it never runs with a null host. Helpers turn byte counts and uptime seconds
 * into short text, and the chart wrappers convert histories to floats before drawing.
 */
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
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import app.ui.compose.ChartSeries
import app.ui.compose.SparklineDrawer
import androidx.compose.ui.unit.dp
import app.agent.DiskUsage
import app.agent.Snapshot
import app.ui.LocalAppContainer
import app.ui2.HostReachabilityCheck
import com.fennono.app.data.Host
import core.AppGraph
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The histories and latest result of the live stats poll, in MetricsCollector's shape. */
class LiveStats {
    /**
     * poll passes these in index order, and HostMonitorScreen reads 0 as CPU, 1 as RAM, 2 as
     * received, 3 as sent, 4 as disk read, 5 as disk write and 6 as one-minute load.
     */
    val histories = List(7) { e0.q_2() }
    /**
     * The screen reads latest with an as? cast to Snapshot and error with an as? cast to String,
     * so a value of any other type counts as absent.
     */
    val latest: U.X_2 = U.d_2.M(null, null)
    val error: U.X_2 = U.d_2.M(null, null)

    /** Polls [host] every 2.5 s (HostReachabilityCheck: CollectStatsJob into MetricsCollector) until the caller's scope ends. */
    suspend fun poll(graph: AppGraph, host: Host) {
        HostReachabilityCheck(graph, host, histories[0], histories[1], histories[2], histories[3], histories[4], histories[5], histories[6], latest, error)()
    }
}

@Composable
fun rememberLiveStats(host: Host?): LiveStats {
    val graph = LocalAppContainer.current
    // A new host id gives a fresh LiveStats with empty histories. While the host is loading, the
    // id is null, and that instance is replaced once the host arrives.
    val stats = remember(host?.id) { LiveStats() }
    // The histories are written on the main thread, whichever thread the SSH calls resume on.
    LaunchedEffect(host?.id) { if (host != null) withContext(Dispatchers.Main) { stats.poll(graph, host) } }
    return stats
}

/** The route dashboard/{hid}: this host's live statistics with their histories. */
@Composable
fun HostMonitorScreen(hid: String) {
    val graph = LocalAppContainer.current
    // host starts as null and is set once by the DAO lookup. produceState restarts the lookup when
    // hid changes.
    val host by produceState<Host?>(null, hid) { value = graph.database.hostDao().findHostById(hid) }
    val stats = rememberLiveStats(host)
    val snapshot = stats.latest.value as? Snapshot
    val error = stats.error.value as? String
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(host?.name ?: "", style = MaterialTheme.typography.titleLarge)
        if (error != null) Text(error, color = MaterialTheme.colorScheme.error)
        if (snapshot == null) {
            if (error == null) LinearProgressIndicator(Modifier.fillMaxWidth())
            // Ends the column's content early, so everything below can rely on a non-null
            // snapshot.
            return@Column
        }
        Text("${snapshot.hostname} · ${snapshot.os} · ${snapshot.kernel} ${snapshot.arch}")
        Text("Uptime ${formatUptime(snapshot.uptimeSec)}")
        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            Gauge("CPU ${"%.1f".format(snapshot.cpu)} % · ${snapshot.cores} cores", snapshot.cpu)
            Gauge("RAM ${"%.0f".format(snapshot.memUsedPercent())} %", snapshot.memUsedPercent())
        }
        Text("Memory ${snapshot.memUsed / MB} / ${snapshot.memTotal / MB} MB")
        // CPU and RAM charts are fixed at a top of 100. The later charts pass null, so their scale
        // follows their data.
        SeriesChart(listOf(series("CPU", chartColors[0], stats.histories[0]), series("RAM", chartColors[1], stats.histories[1])), 100f) { "%.0f %%".format(it) }
        Text("Load ${snapshot.load1} ${snapshot.load5} ${snapshot.load15}")
        SeriesChart(listOf(series("1m", chartColors[2], stats.histories[6])), null) { "%.2f".format(it) }
        Text("Network ↓ ${formatBytes(snapshot.rxRate.toLong())}/s ↑ ${formatBytes(snapshot.txRate.toLong())}/s")
        SeriesChart(listOf(series("↓", chartColors[0], stats.histories[2]), series("↑", chartColors[3], stats.histories[3])), null) { formatBytes(it.toLong()) + "/s" }
        Text("Disk read ${formatBytes(snapshot.readRate.toLong())}/s write ${formatBytes(snapshot.writeRate.toLong())}/s")
        SeriesChart(listOf(series("read", chartColors[1], stats.histories[4]), series("write", chartColors[3], stats.histories[5])), null) { formatBytes(it.toLong()) + "/s" }
        for (disk in snapshot.disks) {
            // Each disk entry is cast to DiskUsage, and an entry of any other type throws.
            disk as DiskUsage
            Text("${disk.mount}: ${formatBytes(disk.used)} / ${formatBytes(disk.total)}")
            // The total > 0 check prevents division by zero. For example, 5 GiB used of 20 GiB
            // gives 25f.
            if (disk.total > 0) Bar(disk.used * 100f / disk.total)
        }
        Text("Failed services: ${snapshot.failedServices.size}")
        for (unit in snapshot.failedServices) Text("  $unit")
        Text("Containers: ${snapshot.containers.size} · connections: ${snapshot.connections}")
    }
}

/**
 * Memory text divides by this with integer division, so 1.5 MiB shows as 1.
 */
private const val MB = 1024L * 1024L

/**
 * Uses binary steps. For example, 1536 gives "1.5 KB" and 1023 gives "1023 B". Negative values
 * fall through to the bytes branch.
 */
fun formatBytes(bytes: Long): String = when {
    bytes >= 1L shl 30 -> "%.1f GB".format(bytes / (1L shl 30).toDouble())
    bytes >= 1L shl 20 -> "%.1f MB".format(bytes / (1L shl 20).toDouble())
    bytes >= 1L shl 10 -> "%.1f KB".format(bytes / (1L shl 10).toDouble())
    else -> "$bytes B"
}

/**
 * Minutes are dropped once there is at least one day. For example, 90061 s gives "1d 1h" and 3661
 * s gives "1h 1m".
 */
fun formatUptime(seconds: Long): String {
    val days = seconds / 86_400
    val hours = seconds % 86_400 / 3_600
    val minutes = seconds % 3_600 / 60
    return if (days > 0) "${days}d ${hours}h" else "${hours}h ${minutes}m"
}

/**
 * Each ARGB constant becomes a Compose Color, and its packed value is kept as a Long for the chart
 * calls.
 */
internal val chartColors = listOf(0xFF4FC3F7, 0xFF81C784, 0xFFFFB74D, 0xFFBA68C8).map { Color(it).value.toLong() }

/**
 * Every history entry must be a Number, because a null or any other type throws in the cast.
 */
internal fun series(name: String, color: Long, history: List<Any?>) = ChartSeries(name, color, history.map { (it as Number).toFloat() })

/** The histories as lines: the decompiled KeyboardBar.lineChart; [max] fixes the top (percentages), else the largest value with headroom. [label] writes the axis and legend values. */
@Composable
fun SeriesChart(series: List<ChartSeries>, max: Float?, label: (Float) -> String) {
    // Remembered per label lambda, so the formatter object is rebuilt only when label changes. It
    // casts each incoming value to Float before formatting.
    val formatter = remember(label) { object : F6.k_2 { override fun invoke(value: Any?): Any? = label(value as Float) } }
    app.ui.keys.KeyboardBar.lineChart(series, g0.q_2.of(Modifier), 96f, max, formatter, null, true, U.p_2(currentComposer), 0, 0)
}

/** A percentage as a ring over its label: the decompiled KeyboardBar.gauge. */
@Composable
internal fun Gauge(label: String, percent: Float) {
    app.ui.keys.KeyboardBar.gauge(percent, label, "", MaterialTheme.colorScheme.primary.value.toLong(), g0.q_2.of(Modifier),
        96f, U.p_2(currentComposer), 0)
}

/** A percentage as a bar: the decompiled KeyboardBar.usageBar. */
@Composable
internal fun Bar(percent: Float) {
    app.ui.keys.KeyboardBar.usageBar(percent, g0.q_2.of(Modifier.fillMaxWidth()), MaterialTheme.colorScheme.primary.value.toLong(),
        U.p_2(currentComposer), 0, 0)
}

/** A small line chart of percentages [values] in [color]: the decompiled KeyboardBar.sparkline (its top is always 100; [max] is handed on as given). */
@Composable
fun Sparkline(values: List<Float>, color: Color, modifier: Modifier, max: Float) {
    app.ui.keys.KeyboardBar.sparkline(Y.c_2.Impl(values), color.value.toLong(), g0.q_2.of(modifier), max, U.p_2(currentComposer), 0)
}

/** A labelled bar of a share 0..1 with its value text (the host card's CPU, RAM and disk). */
@Composable
fun MetricBar(label: String, fraction: Float, text: String) {
    Column {
        Row {
            Text(label, Modifier.weight(1f), style = MaterialTheme.typography.labelMedium)
            Text(text, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
        }
        // The fraction is clamped, so 1.2 draws a full bar and a negative value draws an empty
        // one.
        LinearProgressIndicator(progress = { fraction.coerceIn(0f, 1f) }, modifier = Modifier.fillMaxWidth().padding(top = 4.dp))
    }
}

/** A line chart of [values] (SparklineDrawer); [max] fixes the top (percentages), else the largest value is the top. */
@Composable
fun Sparkline(values: List<Any?>, max: Float?) {
    val color = MaterialTheme.colorScheme.primary.value.toLong()
    val points = values.map { (it as Number).toFloat() }
    // Uses max when given, otherwise the largest point if it is positive, otherwise 1f. For
    // example, an empty or all-zero list gets a top of 1f, which avoids a zero scale.
    val top = max ?: points.maxOrNull()?.takeIf { it > 0f } ?: 1f
    Canvas(Modifier.fillMaxWidth().height(40.dp).padding(vertical = 4.dp)) {
        // The drawer is built with the converted points, color and top, then invoked inside the
        // Canvas draw scope on each draw.
        SparklineDrawer(Y.c_2.Impl(points), color, top)(p0.d_2(this))
    }
}
