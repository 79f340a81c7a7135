/*
 * Stand-in: material-icons-extended's Outlined.Sms (not among the pinned artifacts), which
 * MonitorComposables.channelTypeIcon shows for SMS channels. Placeholder art: one solid shape.
 */
package androidx.compose.material.icons.outlined

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Outlined.Sms: ImageVector by lazy {
    materialIcon(name = "Outlined.Sms") {
        materialPath { moveTo(2f, 4f); lineTo(22f, 4f); lineTo(22f, 18f); lineTo(2f, 18f); close() }
    }
}
