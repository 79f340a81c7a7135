package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** A small label in [color] (StatusChip), with [icon] before it when one is given. */
@Composable
fun Tag(text: String, color: Color, icon: ImageVector?) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (icon != null) Icon(icon, null, Modifier.size(14.dp), tint = color)
        StatusChip(text, color)
    }
}

/** A severity's colour: components.severityColor. */
@Composable
fun severityColor(severity: String): Color = components.severityColor(severity)
