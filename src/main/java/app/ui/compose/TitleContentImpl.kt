package app.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/** A card's title: all of it when [expanded], else one line cut with an ellipsis. */
@Composable
fun TitleText(title: String, expanded: Boolean) {
    Text(title, Modifier.padding(16.dp), style = MaterialTheme.typography.titleSmall,
        maxLines = if (expanded) Int.MAX_VALUE else 1, overflow = TextOverflow.Ellipsis)
}
