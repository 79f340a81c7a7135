// Adapter: minified Color, boxed (Color is a value class; the chart code packs it as a Long and
// boxes it into gradient colour lists).
package n0

import androidx.compose.ui.graphics.Color

class u_2(@JvmField val value: Long) {
    val color: Color get() = Color(value.toULong())

    companion object {
        /** Color.Transparent */
        @JvmField val h: Long = Color.Transparent.value.toLong()

        /** Color.copy(alpha = alpha) */
        @JvmStatic fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
