// Adapter: an invented name for foundation's RoundedCornerShape(radius.dp), as app.ui.compose.LabelText calls it.
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object DpValues {
    @JvmStatic fun shapeOf(radius: Float): Shape = RoundedCornerShape(radius.dp)
}
