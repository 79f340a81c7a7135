package Q

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** Adapter: minified material3 Typography (final class): its styles under R8's field letters, in the
 *  constructor's order (a = displayLarge ... o = labelSmall). */
class j4(@JvmField val real: Typography) {
    val n: TextStyle get() = real.labelMedium
    val e: TextStyle get() = real.headlineMedium
    val g: TextStyle get() = real.titleLarge
    val h: TextStyle get() = real.titleMedium
    val i: TextStyle get() = real.titleSmall
    val k: TextStyle get() = real.bodyMedium
    val l: TextStyle get() = real.bodySmall
    /** bodySmall under its real name (material.Typography's readers). */
    val bodySmall: TextStyle get() = real.bodySmall
    val o: TextStyle get() = real.labelSmall
    /** Under the names app.ui.ComposeScreenLambda reads: title = titleMedium, body = bodyMedium, caption = bodySmall, label = labelMedium. */
    val title: TextStyle get() = real.titleMedium
    val body: TextStyle get() = real.bodyMedium
    val caption: TextStyle get() = real.bodySmall
    val label: TextStyle get() = real.labelMedium
}
