package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of a help topic row (material core set). */
val HelpIcon: ImageVector get() = Icons.Outlined.Info
