package S0

import androidx.compose.ui.text.font.FontWeight

/** Adapter: minified FontWeight constants (e = Medium). */
object k_2 {
    @JvmField val e: FontWeight = FontWeight.Medium
    /** the next weight after e in FontWeight's declaration order */
    @JvmField val f: FontWeight = FontWeight.SemiBold
}
