package app.ui.settings

import androidx.compose.runtime.Composable

/** The about screen under the name NavDestinations uses: the settings screen (its about and links rows). */
@Composable
fun AboutScreen() = SettingsScreen()
