/*
 * Draws one monitoring-agent event as a header row with a status dot, rule name, kind badge and
 * time, then the message, any delivery lines and an acknowledge button. The caller supplies the
 * accent color and the acknowledge callback and invokes the card from inside a column's content,
 * so these pieces stack in that column.
 */
package app.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.fennono.app.monitor.AgentEvent
import components.StatusBadge
import components.StatusDot
import components.formatTimestamp
import theme.LocalAppColors

/** Content of the card shown for one monitoring-agent event. */
class AgentEventCard(

    private val event: AgentEvent,

    private val onAcknowledge: (AgentEvent) -> Unit,

    private val color: Color,

) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Only an unacknowledged event of kind "firing" counts as unread, which makes the dot show
        // its unread state.
        val unread = !event.acked && event.kind == "firing"

        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            StatusDot(color, unread)
            Spacer(modifier = Modifier.width(10.dp))

            // Weight 1 gives the name all leftover width, pushing the badge and time to the row's
            // right edge.
            Text(
                text = event.ruleName,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleSmall,
            )

            StatusBadge(
                event.kind,
                color,
            )
            Spacer(modifier = Modifier.width(6.dp))

            // The stored timestamp is multiplied by 1000 before formatting, so 1700 is passed on
            // as 1700000.
            Text(
                text = formatTimestamp(event.timestamp * 1000),
                color = LocalAppColors.current.muted,
                style = MaterialTheme.typography.labelSmall,
            )
        }
        Spacer(modifier = Modifier.height(6.dp))

        Text(
            text = event.message,
            style = MaterialTheme.typography.bodyMedium,
        )

        // A null or empty delivery list skips both the spacer and the text, leaving no gap.
        if (!event.delivery.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(6.dp))

            Text(
                text = event.delivery.joinToString("\n"),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontFamily = FontFamily.Monospace,
                style = MaterialTheme.typography.labelSmall,
            )
        }

        // Uses the same test as the unread dot, so acknowledged or non-firing events get no
        // button; the callback only receives the event, and updating its state is left to the
        // caller.
        if (!event.acked && event.kind == "firing") {
            Button(onClick = { onAcknowledge(event) }) {
                Text("Acknowledge")
            }
        }
    }
}
