package theme

import androidx.compose.material3.ColorScheme

/** Adapter: material3's ColorScheme under an invented name, with the colour app.ui.compose.LabelText reads: its text panels' background (surfaceVariant). */
class ThemeColorScheme(real: ColorScheme) {
    @JvmField val panelColor: Long = real.surfaceVariant.value.toLong()
}
