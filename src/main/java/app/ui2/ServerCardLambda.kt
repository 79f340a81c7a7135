/*
 * Shows one alert event as a header row with a status dot in the given color, the title and the
 * formatted time, followed by the message text. The spacer and message come after the Row, so they
 * are placed by the caller's layout.
 */
package app.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.events.AlertEvent
import app.ui.common.StatusDot
import app.ui.common.formatTime
import app.ui.theme.LocalExtraColors

internal class ServerCardLambda(
    private val event: AlertEvent,
    private val color: Color,
) {
    @Composable
    operator fun invoke() {
        Row(verticalAlignment = Alignment.CenterVertically) {
            StatusDot(color)
            Spacer(Modifier.width(10.dp))
            // weight(1f) lets the title fill the space left after the dot, spacer and time,
            // pushing the time to the end of the row.
            Text(event.title, modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
            Text(
                formatTime(event.time),
                color = LocalExtraColors.current.muted,
                style = MaterialTheme.typography.labelSmall,
            )
        }
        // Emitted outside the Row, so this spacer and the message stack below it only when the
        // caller lays out its children vertically.
        Spacer(Modifier.height(6.dp))
        Text(event.message, style = MaterialTheme.typography.bodyMedium)
    }
}
