package app.widgets

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import app.theme.LocalStatusColors

/** A card around decompiled content (a (composer, changed) body): app.ui.common.AppCard. */
@Composable
fun WidgetCardImpl(content: Any) {
    val body = composebridge.Bridge.composable0(content)
    app.ui.common.AppCard { body() }
}

/** An alert severity's colour as raw Color bits: critical the error colour, warning the warning colour, else the primary. */
@Composable
fun severityColorImpl(severity: String): Long = when (severity) {
    "critical" -> LocalStatusColors.current.error
    "warning" -> LocalStatusColors.current.warning
    else -> MaterialTheme.colorScheme.primary
}.value.toLong()
