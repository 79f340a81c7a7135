package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.charts.LineCanvas
import com.fennono.app.R
import com.fennono.app.monitor.AgentSample

// The rows of the agent's sample chart list (ChartContent kind 0).

/** The list's title, with the state's value (the shown range) beside it when set. */
@Composable
fun SampleHeader(range: MutableState<*>) {
    val title = stringResource(R.string.samples_title)
    Text(range.value?.let { "$title · $it" } ?: title, Modifier.padding(vertical = 8.dp), style = MaterialTheme.typography.titleMedium)
}

/** The error that stopped the samples from loading. */
@Composable
fun SampleError(error: MutableState<*>) {
    Text(error.value.toString(), color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
}

@Composable
fun SamplesLoading() {
    Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

@Composable
fun NotEnoughSamples() {
    Text(stringResource(R.string.samples_not_enough), color = MaterialTheme.colorScheme.onSurfaceVariant)
}

/** The last sample's CPU, RAM and load. */
@Composable
fun SampleSummary(samples: List<AgentSample>) {
    val last = samples.last()
    Text(stringResource(R.string.samples_summary, last.cpu, last.mem, last.load), style = MaterialTheme.typography.bodySmall)
}

/**
 * One of the four sample charts over the sample times (ms): 0 CPU and RAM (0-100 %), 1 network
 * receive/transmit, 2 disk read/write, any other the load.
 */
@Composable
fun SampleChartsLambda(samples: List<AgentSample>, times: List<Long>, kind: Int) {
    val (title, series, max) = when (kind) {
        0 -> Triple(R.string.chart_cpu_ram, listOf(samples.map { it.cpu }, samples.map { it.mem }), 100.0)
        1 -> Triple(R.string.chart_network, listOf(samples.map { it.netRx }, samples.map { it.netTx }), null)
        2 -> Triple(R.string.chart_disk, listOf(samples.map { it.diskRead }, samples.map { it.diskWrite }), null)
        else -> Triple(R.string.chart_load, listOf(samples.map { it.load }), null)
    }
    val colors = listOf(MaterialTheme.colorScheme.primary, MaterialTheme.colorScheme.tertiary)
    Card(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Column(Modifier.padding(12.dp)) {
            Text(stringResource(title), style = MaterialTheme.typography.titleSmall)
            LineCanvas(series, times, max, colors)
        }
    }
}
