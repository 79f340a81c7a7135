package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import java.text.DateFormat
import java.util.Date

/** The event card names the status dot and badge in this package; they are app.ui.components'. */
@Composable
fun StatusDot(color: Color, pulsing: Boolean) = app.ui.components.StatusDot(color, pulsing)

@Composable
fun StatusBadge(text: String, color: Color) = app.ui.components.StatusBadge(text, color)

/** Date and time of [millis] (epoch milliseconds) in the device's short format. */
fun formatTimestamp(millis: Long): String =
    DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(millis))
