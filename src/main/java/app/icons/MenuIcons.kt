/*
 * Each getter hands out a Material outlined icon, so callers name a role rather than an icon, and
 * changing one line here changes that icon wherever the role is read.
 */
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowForward
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material.icons.outlined.PlayArrow
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material.icons.outlined.Warning
import androidx.compose.ui.graphics.vector.ImageVector

/** The icons of the "more" menu rows and the command result card. */
val BannerIcon: ImageVector get() = Icons.Outlined.Star
/**
 * SuccessIcon and FailureIcon belong together; the row icons below pair by name with the tints in
 * MenuTints.
 */
val SuccessIcon: ImageVector get() = Icons.Outlined.CheckCircle
val FailureIcon: ImageVector get() = Icons.Outlined.Warning
/**
 * SettingsRowTint has no icon here, and BannerIcon has no tint.
 */
val ToggleRowIcon: ImageVector get() = Icons.Outlined.Notifications
val LinkRowIcon: ImageVector get() = Icons.Outlined.Lock
val ActionRowIcon: ImageVector get() = Icons.Outlined.ArrowForward
val OpenRowIcon: ImageVector get() = Icons.Outlined.PlayArrow
val ValueRowIcon: ImageVector get() = Icons.Outlined.Refresh
val InfoRowIcon: ImageVector get() = Icons.Outlined.Info
