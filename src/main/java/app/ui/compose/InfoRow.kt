package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** A tappable row with icon, title and subtitle under the name the help topic rows call: app.ui.components.SettingsItem. */
@Composable
fun InfoRow(title: String, icon: ImageVector, subtitle: String, tint: Color, onClick: () -> Unit) =
    app.ui.components.SettingsItem(title, icon, subtitle, tint, onClick = onClick)
