package app.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** Colours for states the screens report. */
class StatusColors(val warning: Color)

val LocalStatusColors = staticCompositionLocalOf { StatusColors(warning = Color(0xFFFFA000)) }
