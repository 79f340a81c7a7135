/*
 * Builds the lazy-list items of a host stats dashboard and two file-browser jobs. Each item
 * builder returns an item lambda whose content is chosen by a kind number and drawn from a
 * HostStats snapshot or history lists passed in. The upload job casts its untyped states and hands
 * them to UploadSelectedFiles. The folder job creates a directory and then relists it through
 * HostActions.navigateTo. Both jobs share the path, entries, loading and error states of the file
 * listing.
 */
package app.ui2

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.agent.DiskUsage
import app.agent.ProcInfo
import app.core.AppContainer
import app.ssh.SshErrors
import app.ssh.mkdirCoroutine
import app.stats.HostStats
import app.ui.files.HostActions
import app.ui.monitor.Bar
import app.ui.monitor.Gauge
import app.ui.monitor.SeriesChart
import app.ui.monitor.chartColors
import app.ui.monitor.formatBytes
import app.ui.monitor.formatUptime
import app.ui.monitor.series
import app.viewmodel.HostViewModel
import com.fennono.app.data.Host
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The dashboard list's items (HostScreenContent2 kind 0: what HostMonitorScreen shows, as list
// items over the same seven histories) and its upload and new-folder jobs (kinds 1 and 2).

/** Kind 1: the host's name, then hostname · OS · kernel arch and the uptime. */
@Suppress("UNUSED_PARAMETER")
fun StatsHeaderItem(stats: HostStats, viewModel: HostViewModel, hostState: MutableState<Any?>, kind: Int): @Composable LazyItemScope.() -> Unit = {
    Text((hostState.value as? Host)?.name ?: stats.hostname, style = MaterialTheme.typography.titleLarge)
    Text("${stats.hostname} · ${stats.os} · ${stats.kernel} ${stats.arch}")
    Text("Uptime ${formatUptime(stats.uptimeSec)}")
}

/** 1: the CPU and RAM gauges and the memory; 3: the network and disk rates; 5: each disk's usage. */
fun StatsSectionItem(stats: HostStats, kind: Int): @Composable LazyItemScope.() -> Unit = {
    when (kind) {
        // Any kind other than 1 and 3 falls through to the disk list, so kind 5 is only a
        // convention.
        1 -> {
            Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
                Gauge("CPU ${"%.1f".format(stats.cpu)} % · ${stats.cores} cores", stats.cpu)
                // memUsedPercent() is called twice, once for the label and once for the gauge
                // value.
                Gauge("RAM ${"%.0f".format(stats.memUsedPercent())} %", stats.memUsedPercent())
            }
            // Integer division by MB truncates: 1,610,612,736 bytes used shows as 1536 MB.
            Text("Memory ${stats.memUsed / MB} / ${stats.memTotal / MB} MB")
        }
        3 -> {
            // The rates are converted with toLong(), which drops the fraction before formatting,
            // so 1500.7 bytes per second is formatted as 1500.
            Text("Network ↓ ${formatBytes(stats.rxRate.toLong())}/s ↑ ${formatBytes(stats.txRate.toLong())}/s")
            Text("Disk read ${formatBytes(stats.readRate.toLong())}/s write ${formatBytes(stats.writeRate.toLong())}/s")
        }
        else -> for (disk in stats.disks) {
            // Each entry is cast to DiskUsage; an entry of another type throws ClassCastException.
            disk as DiskUsage
            Text("${disk.mount}: ${formatBytes(disk.used)} / ${formatBytes(disk.total)}")
            // The bar is skipped when the total is zero, so the float division never yields an
            // infinite or NaN percentage. For example, 30 used of 120 total gives 25.
            if (disk.total > 0) Bar(disk.used * 100f / disk.total)
        }
    }
}

/** The histories two by two: 0 CPU and RAM (percent), 1 network down/up, 2 disk read/write (per second). */
fun HistoryChartItem(first: SnapshotStateList<*>, second: SnapshotStateList<*>, kind: Int): @Composable LazyItemScope.() -> Unit = {
    when (kind) {
        // CPU and RAM share a fixed maximum of 100. Their labels are whole percents, so 42.6 shows
        // as "43 %"; the doubled percent sign is the format escape.
        0 -> SeriesChart(listOf(series("CPU", chartColors[0], first), series("RAM", chartColors[1], second)), 100f) { "%.0f %%".format(it) }
        // The byte-rate charts pass null instead of the fixed maximum of 100 used for percentages.
        1 -> SeriesChart(listOf(series("↓", chartColors[0], first), series("↑", chartColors[3], second)), null) { formatBytes(it.toLong()) + "/s" }
        else -> SeriesChart(listOf(series("read", chartColors[1], first), series("write", chartColors[3], second)), null) { formatBytes(it.toLong()) + "/s" }
    }
}

/** Kind 5: the load averages over the 1-minute load history. */
@Suppress("UNUSED_PARAMETER")
fun HistoryTableItem(kind: Int, history: SnapshotStateList<*>, stats: HostStats): @Composable LazyItemScope.() -> Unit = {
    Text("Load ${stats.load1} ${stats.load5} ${stats.load15}")
    SeriesChart(listOf(series("1m", chartColors[2], history)), null) { "%.2f".format(it) }
}

/** 5: the failed services; 1: the top processes; 3: the containers and connections. */
@Suppress("UNUSED_PARAMETER")
fun StatsDetailItem(stats: HostStats, viewModel: HostViewModel, kind: Int): @Composable LazyItemScope.() -> Unit = {
    when (kind) {
        // Kind 5 lists the failed services, kind 1 the processes, and any other kind prints the
        // two counts.
        5 -> {
            Text("Failed services: ${stats.failedServices.size}")
            for (unit in stats.failedServices) Text("  $unit")
        }
        1 -> for (p in stats.items) {
            // Like the disks, each item is cast, here to ProcInfo. The items are printed in the
            // order stats.items holds them.
            p as ProcInfo
            Text("${p.pid} ${p.name} · CPU ${"%.1f".format(p.cpu)} % · MEM ${"%.1f".format(p.mem)} %")
        }
        else -> Text("Containers: ${stats.containers.size} · connections: ${stats.connections}")
    }
}

/**
 * One mebibyte, 1,048,576 bytes, used as the divisor for the memory line.
 */
private const val MB = 1024L * 1024L

/** Kind 1's upload: UploadSelectedFiles, with the host state before the listing's states. */
@Suppress("UNCHECKED_CAST")
class UploadFilesJob(
    val uris: List<Uri>, val context: Context, val container: AppContainer, val host: Host,
    val pathState: MutableState<Any?>, val progressState: MutableState<Any?>, val scope: CoroutineScope,
    val snackbar: SnackbarHostState, val hostState: MutableState<Any?>, val entriesState: MutableState<Any?>,
    val loadingState: MutableState<Any?>, val errorState: MutableState<Any?>,
) {
    /**
     * The casts are unchecked, so a state holding another type fails only when that value is read.
     * hostState goes last here, though the class holds it before the listing's states.
     */
    suspend operator fun invoke() = UploadSelectedFiles(
        uris, context, container, host, pathState as MutableState<String>, progressState as MutableState<Transfer?>, scope,
        Q.m3_2(snackbar), entriesState as MutableState<List<app.ssh.RemoteFile2>>, loadingState as MutableState<Boolean>,
        errorState as MutableState<String?>, hostState as MutableState<Host?>,
    ).upload()
}

/** Kind 2's entered name: a new folder in the current directory, then the listing again; a failure shows in the error state. */
@Suppress("UNUSED_PARAMETER")
class HostInputJob(
    val container: AppContainer, val host: Host, val name: String, val pathState: MutableState<Any?>,
    val scope: CoroutineScope, val snackbar: SnackbarHostState, val hostState: MutableState<Any?>,
    val entriesState: MutableState<Any?>, val loadingState: MutableState<Any?>, val errorState: MutableState<Any?>,
) {
    suspend operator fun invoke() {
        // The directory is read once, before the mkdir, and the relisting uses the same value.
        val dir = pathState.value as String
        try {
            // The mkdir runs on the IO dispatcher, on the path childPath joins from the directory
            // and the entered name.
            withContext(Dispatchers.IO) { mkdirCoroutine(container.sftpConnector, host, util.HostActions.childPath(dir, name)) }
        } catch (e: CancellationException) {
            // Cancellation propagates instead of being shown as an error.
            throw e
        } catch (e: Exception) {
            // A failure is recorded instead of thrown, so the relisting below still runs.
            errorState.value = SshErrors.describeError(e)
        }
        // This runs whether or not the mkdir succeeded.
        HostActions.navigateTo(scope, pathState, entriesState, loadingState, errorState, container, hostState, dir)
    }
}
