package F

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Adapter: minified foundation shapes (b = RoundedCornerShape(size.dp), a = CircleShape). */
object e_2 {
    @JvmStatic fun b(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
    @JvmField val a: RoundedCornerShape = CircleShape
}
