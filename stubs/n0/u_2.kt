package n0

import androidx.compose.ui.graphics.Color

/** Adapter: minified ui-graphics Color helpers; colours are raw Color bits (Long) as in the decompiled
 *  code. b = Color.Black; b(alpha, color) = color.copy(alpha = alpha). */
object u_2 {
    @JvmField val b: Long = Color.Black.value.toLong()
    @JvmStatic fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
