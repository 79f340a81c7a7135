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
) {
    /** The agent card's dot (AgentScreenLambda) as raw Color bits: alerts or an error, and a reporting agent. */
    val alert: Long get() = error.value.toLong()
    val ok: Long get() = success.value.toLong()

    /** The fixed colours the decompiled bodies read statically, as raw Color bits (UiContentLambda). */
    companion object {
        /** The app accent: a selected plan's border and marker, the discount line, the CPU chip. */
        @JvmStatic val accent: Long get() = app.ui.theme.AccentColor.value.toLong()
        /** The RAM chip beside the CPU chip. */
        @JvmStatic val accentAlt: Long get() = Color(0xFF818CF8).value.toLong()
        /** The settings' plan row value. */
        @JvmStatic val infoAccent: Long get() = Color(0xFF38BDF8).value.toLong()
        /** The paywall logo's box (its icon is drawn in the dark background colour). */
        @JvmStatic val logoBackground: Long get() = app.ui.theme.AccentColor.value.toLong()
        /** The yearly plan's highlight line. */
        @JvmStatic val highlight: Long get() = Color(0xFFFBBF24).value.toLong()
    }
}

val LocalAppColors = staticCompositionLocalOf { AppColors() }

/** The app's accent colour under the name the forward cards use. */
val Accent: Color = app.ui.theme.AccentColor
