// Stand-in for Compose animation-core's easing constants as R8 bundled them into the app under the
// minified name t.A_2 (served by no artifact under it): a is FastOutSlowInEasing.
package t

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

object A_2 {
    @JvmField
    val a: Easing = FastOutSlowInEasing
}
