package app.ui.settings

import androidx.compose.runtime.Composable

/** The appearance screen under the name NavDestinations uses: the settings screen (its theme rows). */
@Composable
fun AppearanceScreen() = SettingsScreen()
