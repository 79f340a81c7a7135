package S0

import androidx.compose.ui.text.font.FontFamily

/** Adapter: minified FontFamily constants (c = Monospace). */
object r_2 {
    @JvmField val c: FontFamily = FontFamily.Monospace
}
