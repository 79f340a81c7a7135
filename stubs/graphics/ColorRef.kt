// Adapter: Compose's Color(argb) and RectangleShape under invented names (app.ui.compose.LabelText).
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object ColorRef {
    /** Color(argb) as raw Color bits. */
    @JvmStatic fun of(argb: Long): Long = Color(argb).value.toLong()

    @JvmField val backgroundShape: Shape = RectangleShape
}
