package app.palette

import androidx.compose.ui.graphics.Color

/** The host colours the form offers (SettingsScreenContent): the palette the host cards draw, app.ui.theme.HostPalette. */
val HostColorPalette: List<Color> get() = app.ui.theme.HostPalette
