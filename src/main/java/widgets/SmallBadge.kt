package widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A small label in [color] (the channel-type picker's PRO mark): app.ui.components.StatusChip. */
@Composable
fun SmallBadge(text: String, color: Color, modifier: Modifier?) {
    app.ui.components.StatusChip(text, color)
}
