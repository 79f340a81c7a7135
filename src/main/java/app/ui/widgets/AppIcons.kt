package app.ui.widgets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.ui.graphics.vector.ImageVector

/** The app's icons by use: lock is the unlock screen's (as core.AppContent's). */
object AppIcons {
    val lock: ImageVector get() = Icons.Filled.Lock
}
