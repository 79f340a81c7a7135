package theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The app's extra colours beside the Material scheme; muted is the secondary text colour. */
data class AppColors(val muted: Color = Color(0xFF8A8F98))

val LocalAppColors = staticCompositionLocalOf { AppColors() }
