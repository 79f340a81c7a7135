package n0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** Adapter: minified SolidColor (its constructor takes the value class Color): holds the real brush. */
class S_2(color: Long) {
    @JvmField val real = SolidColor(Color(color.toULong()))
}
