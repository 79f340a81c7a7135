package app.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** Colours for states the screens report (a service: failed, running, anything else). */
class StatusColors(
    val warning: Color,
    val error: Color = Color(0xFFE5484D),
    val success: Color = Color(0xFF30A46C),
    val muted: Color = Color(0xFF8B949E),
)

val LocalStatusColors = staticCompositionLocalOf { StatusColors(warning = Color(0xFFFFA000)) }
