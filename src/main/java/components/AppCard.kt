package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors

/** A card whose content is laid out in a column (the agent-event rows of ListItemRenderer). */
@Composable
fun AppCard(content: @Composable ColumnScope.() -> Unit) {
    Card(Modifier.fillMaxWidth()) { Column(Modifier.padding(16.dp), content = content) }
}

/** An agent event's colour by its severity: critical is the error colour, warning the warning colour, others muted. */
@Composable
fun severityColor(severity: String): Color {
    val colors = LocalAppColors.current
    return when (severity) {
        "critical" -> colors.error
        "warning" -> colors.warning
        else -> colors.muted
    }
}
