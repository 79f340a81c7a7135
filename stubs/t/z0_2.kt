// Stand-in for Compose animation-core's TweenSpec as R8 bundled it into the app under the minified
// name t.z0_2 (served by no artifact under it): hands on to a real TweenSpec (no delay, mask 2).
package t

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec

class z0_2(durationMillis: Int, easing: Any?, mask: Int) {
    val real = TweenSpec<Float>(durationMillis, 0, easing as Easing)
}
