package n0

import androidx.compose.ui.graphics.Color

/** Adapter: minified Color helpers, colours as raw Color bits. i is Color.Unspecified; b is copy(alpha). */
object u_2 {
    @JvmField val i: Long = Color.Unspecified.value.toLong()

    @JvmStatic
    fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
