/*
 * Stand-in: material-icons-extended's Outlined.DoneAll (not among the pinned artifacts), which
 * MonitorComposables' empty active-alerts state shows. Placeholder art: one solid shape.
 */
package androidx.compose.material.icons.outlined

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Outlined.DoneAll: ImageVector by lazy {
    materialIcon(name = "Outlined.DoneAll") {
        materialPath { moveTo(4f, 4f); lineTo(20f, 4f); lineTo(20f, 20f); lineTo(4f, 20f); close() }
    }
}
