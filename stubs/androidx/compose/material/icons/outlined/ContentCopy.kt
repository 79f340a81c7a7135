// Stand-in for material-icons-extended's Icons.Outlined.ContentCopy (that artifact is not served
// on Maven Central): a plain one-shape placeholder (two overlapping sheets as one filled path).
package androidx.compose.material.icons.outlined

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

private var copyIcon: ImageVector? = null

val Icons.Outlined.ContentCopy: ImageVector
    get() = copyIcon ?: materialIcon(name = "Outlined.ContentCopy") {
        materialPath {
            moveTo(8f, 2f); lineTo(20f, 2f); lineTo(20f, 16f); lineTo(16f, 16f); lineTo(16f, 22f)
            lineTo(4f, 22f); lineTo(4f, 6f); lineTo(8f, 6f); close()
        }
    }.also { copyIcon = it }
