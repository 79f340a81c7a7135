package app.widgets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import app.state.HostRef

/** The icon of port forwards. */
val forwardIcon: ImageVector get() = Icons.AutoMirrored.Filled.ArrowForward

/** The selected host's name under a list header; nothing when no host is selected. */
@Composable
fun SelectedHostBar(selection: HostRef) {
    val host = selection.host ?: return
    Text(host.displayName(), style = MaterialTheme.typography.labelMedium)
}
