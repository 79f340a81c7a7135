package components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.LocalAppColors

/** A card whose content is laid out in a column (the agent-event rows of ListItemRenderer): app.ui.common.AppCard. */
@Composable
fun AppCard(content: @Composable ColumnScope.() -> Unit) = app.ui.common.AppCard(content)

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
