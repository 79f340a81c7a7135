/*
 * Renders the agent sample section in three modes: 0 says how many more samples are needed, 1
 * draws a disclaimer title with CPU and RAM mini charts, and any other value wraps mode 1 in an
 * AppCard.
 */
package app.ui2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.charts.MiniChart
import app.ui.common.AppCard
import com.fennono.app.R
import com.fennono.app.monitor.AgentSample

internal class SampleChartsLambda(
    private val switching: Int,
    private val samples: List<AgentSample>,
) {
    @Composable
    operator fun invoke() {
        when (switching) {
            0 -> {
                // Number of samples still missing out of 5, never below zero.
                val remaining = 5 - samples.size
                // Example: 3 samples pass 2 and 5 to the string; 8 samples give -3, clamped to 0.
                Text(
                    stringResource(R.string.agent_need_more, if (remaining < 0) 0 else remaining, 5),
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            1 -> {
                Text(stringResource(R.string.chart_disclaimer), style = MaterialTheme.typography.titleSmall)
                Spacer(Modifier.height(6.dp))
                // Each chart gets one value per sample, in list order, taken from cpu and mem.
                MiniChart("CPU", samples.map(AgentSample::cpu))
                MiniChart("RAM", samples.map(AgentSample::mem))
            }
            else -> {
                AppCard {
                    // Reuses mode 1 as the card content, so the card and plain views draw the same
                    // charts.
                    SampleChartsLambda(1, samples)()
                }
            }
        }
    }
}
