// Stand-in for Compose animation-core's CubicBezierEasing as R8 bundled it into the app under the
// minified name t.v_2 (served by no artifact under it): the real easing under this name.
package t

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing

class v_2(a: Float, b: Float, c: Float, d: Float) : Easing by CubicBezierEasing(a, b, c, d)
