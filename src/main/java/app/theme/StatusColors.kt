package app.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** Colours for states the screens report (a service: failed, running, anything else). */
class StatusColors(
    val warning: Color,
    val error: Color = Color(0xFFE5484D),
    val success: Color = Color(0xFF30A46C),
    val muted: Color = Color(0xFF8B949E),
) {
    /** success and error as raw Color bits, the names the Docker card and the paywall chip read. */
    val positive: Long get() = success.value.toLong()
    val negative: Long get() = error.value.toLong()

    /** error and success under the names the rule card's dot reads (critical, ok). */
    val critical: Color get() = error
    val ok: Color get() = success

    /** The default error and warning colours as raw Color bits (the log lines' keyword colours). */
    companion object {
        val error: Long get() = Color(0xFFE5484D).value.toLong()
        val warning: Long get() = Color(0xFFFFA000).value.toLong()
    }
}

val LocalStatusColors = staticCompositionLocalOf { StatusColors(warning = Color(0xFFFFA000)) }
