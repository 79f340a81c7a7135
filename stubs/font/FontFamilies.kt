package font

import androidx.compose.ui.text.font.FontFamily

/** Adapter: FontFamily.Monospace under an invented name. */
object FontFamilies {
    @JvmField val monospace: FontFamily = FontFamily.Monospace
}
