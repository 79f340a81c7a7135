package Q

import androidx.compose.ui.graphics.Color

/**
 * Adapter part of Q.d1_2.k (minified NavigationBarItemDefaults): a colour scheme's default bottom
 * bar item colours (material3's navigation bar tokens), as raw Color bits in
 * NavigationBarItemColors' order: a selected icon, b selected text, c indicator, d unselected
 * icon, e unselected text, f disabled icon, g disabled text.
 */
class NavigationBarColors private constructor(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long,
    @JvmField val e: Long, @JvmField val f: Long, @JvmField val g: Long,
) {
    companion object {
        private fun bits(c: Color) = c.value.toLong()

        @JvmStatic
        fun of(scheme: U_2): NavigationBarColors {
            val s = scheme.real
            val disabled = bits(s.onSurfaceVariant.copy(alpha = 0.38f))
            return NavigationBarColors(bits(s.onSecondaryContainer), bits(s.onSurface), bits(s.secondaryContainer),
                bits(s.onSurfaceVariant), bits(s.onSurfaceVariant), disabled, disabled)
        }
    }
}
