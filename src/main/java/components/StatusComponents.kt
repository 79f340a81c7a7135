package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import java.text.DateFormat
import java.util.Date

/** A small round status dot in [color]; a filled dot is full strength, otherwise faded. */
@Composable
fun StatusDot(color: Color, filled: Boolean) {
    Box(Modifier.size(10.dp).background(if (filled) color else color.copy(alpha = 0.35f), CircleShape))
}

/** A short label on a tinted background of [color]. */
@Composable
fun StatusBadge(text: String, color: Color) {
    Text(text, Modifier.background(color.copy(alpha = 0.15f), RoundedCornerShape(6.dp)).padding(horizontal = 6.dp, vertical = 2.dp),
        color = color, style = MaterialTheme.typography.labelSmall)
}

/** Date and time of [millis] (epoch milliseconds) in the device's short format. */
fun formatTimestamp(millis: Long): String =
    DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(millis))
