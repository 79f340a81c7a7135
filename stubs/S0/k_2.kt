package S0

import androidx.compose.ui.text.font.FontWeight

/** Adapter: minified FontWeight constants (e = Medium). */
object k_2 {
    @JvmField val e: FontWeight = FontWeight.Medium
}
