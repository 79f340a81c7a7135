package text

import androidx.compose.ui.text.font.FontFamily

/** Adapter: invented name of FontFamily's generic families (called: Monospace). */
object FontFamilies {
    @JvmField val Monospace: FontFamily = FontFamily.Monospace
}
