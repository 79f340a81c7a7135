package app.ui.settings

import androidx.compose.runtime.Composable

/** The security screen under the name NavDestinations uses: the settings screen (its app-lock rows). */
@Composable
fun SecurityScreen() = SettingsScreen()
