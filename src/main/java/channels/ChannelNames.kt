package channels

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.monitor.MonitorComposables

/** A channel type's icon (MonitorComposables.channelTypeIcon), under the name the channel-type picker calls. */
fun channelIcon(type: String): ImageVector = MonitorComposables.channelTypeIcon(type)

/** A channel type's label (MonitorComposables.channelTypeLabel). */
@Composable
fun channelLabel(type: String): String = MonitorComposables.channelTypeLabel(type)
