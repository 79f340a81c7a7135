package app.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** The accent of the small charts (the host card's CPU sparkline). */
val ChartAccent = Color(0xFF4FC3F7)

/** The background of the "more" menu's banner. */
val HeroGradient = Brush.linearGradient(listOf(Color(0xFF4FC3F7), Color(0xFF81C784)))

/** The icon tints of the "more" menu rows. */
val ToggleRowTint = Color(0xFFFFB74D)
val LinkRowTint = Color(0xFFBA68C8)
val ActionRowTint = Color(0xFF4DB6AC)
val ValueRowTint = Color(0xFF64B5F6)
val InfoRowTint = Color(0xFF90A4AE)
val SettingsRowTint = Color(0xFF9575CD)
