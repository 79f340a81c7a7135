// Adapter: foundation's clickable node (AbstractClickableNode) under its R8 name, as the press
// handler of ValueCollectCoroutine (mode 1) reads it: w = enabled, r = its interaction source.
package u

import androidx.compose.foundation.interaction.MutableInteractionSource

interface v_2 {
    val w: Boolean
    val r: MutableInteractionSource?
}
