package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Adapter: RectangleShape and Color(argb) (as raw Color bits) under invented names. */
object Graphics {
    @JvmField val rectangle: Shape = RectangleShape
    @JvmStatic fun color(argb: Long): Long = Color(argb).value.toLong()
}
