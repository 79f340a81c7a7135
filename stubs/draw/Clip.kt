package draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Adapter: Modifier.clip(shape) under an invented name. */
object Clip {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): g0.q_2 = g0.q_2.of(modifier.clip(shape))
}
