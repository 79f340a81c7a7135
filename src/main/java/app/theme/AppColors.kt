package app.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The status colours the cards and dots read: running/connected, pending, failed, muted text, idle (a host still connecting). */
class AppColors(
    val success: Color = Color(0xFF22C55E),
    val warning: Color = Color(0xFFFFA000),
    val error: Color = Color(0xFFEF4444),
    val muted: Color = Color(0xFF94A3B8),
    val idle: Color = Color(0xFF6E7781),
    /** A form's warning text (the rule editor's "no channels" line). */
    val alertText: Color = warning,
)

val LocalAppColors = staticCompositionLocalOf { AppColors() }

/** The app's accent colour under the name the forward cards use. */
val Accent: Color = app.ui.theme.AccentColor
