package Q

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** Adapter: minified material3 Typography (final class): its styles under R8's field letters, in the
 *  constructor's order (a = displayLarge ... o = labelSmall). */
class j4(@JvmField val real: Typography) {
    val n: TextStyle get() = real.labelMedium
    val g: TextStyle get() = real.titleLarge
    val o: TextStyle get() = real.labelSmall
}
