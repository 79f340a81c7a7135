// Adapter: Compose's Modifier.clip(shape) under an invented name.
package modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object ModifierExtensions {
    @JvmStatic fun clipTo(modifier: Modifier, shape: Shape): g0.q_2 = g0.q_2.of(modifier.clip(shape))
}
