package app.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The app's accent (teal), used for icons and highlights. */
val AccentColor = Color(0xFF2DD4BF)

/** Colours a host can be tagged with; Host.colorIndex picks one. */
val HostPalette = listOf(
    Color(0xFF2DD4BF), Color(0xFF60A5FA), Color(0xFFA78BFA), Color(0xFFF472B6),
    Color(0xFFF87171), Color(0xFFFB923C), Color(0xFFFACC15), Color(0xFF4ADE80),
)

val DefaultHostColor = Color(0xFF94A3B8)

private val Dark = darkColorScheme(
    primary = AccentColor, onPrimary = Color(0xFF0B1220), background = Color(0xFF0B1220),
    surface = Color(0xFF111A2E), surfaceVariant = Color(0xFF1E293B),
)
private val Light = lightColorScheme(primary = Color(0xFF0F766E))

/** The theme setting: "dark", "light" or "system" (follows the device). */
@Composable
fun AppTheme(theme: String, content: @Composable () -> Unit) {
    val dark = when (theme) {
        "dark" -> true
        "light" -> false
        else -> isSystemInDarkTheme()
    }
    MaterialTheme(colorScheme = if (dark) Dark else Light, content = content)
}
