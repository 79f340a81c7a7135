package theme

import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import composebridge.LocalAdapter

/**
 * The app theme's parts as app.ui.ComposeScreenLambda takes them: the typography and shapes that
 * app.ui.theme.AppTheme uses (Material's own), and the extra colours read from the status colours.
 */
object AppTheme {
    @JvmField val typography: Typography = Typography()
    @JvmField val shapes: Shapes = Shapes()
    @JvmField val localExtraColors = LocalAdapter(app.theme.LocalStatusColors) { ExtraColors(it) }
}

/** The extra colours: muted text (the status colours' muted) and the code blocks' background, dark under their fixed light text. */
class ExtraColors(colors: app.theme.StatusColors) {
    @JvmField val mutedText: Long = colors.muted.value.toLong()
    @JvmField val codeBackground: Long = androidx.compose.ui.graphics.Color(0xFF0F172A).value.toLong()
}
