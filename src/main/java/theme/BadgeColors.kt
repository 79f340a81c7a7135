package theme

import androidx.compose.ui.graphics.Color

/** The channel-type picker's PRO badge and type icons: the app accent. */
val BadgeColor: Color = app.ui.theme.AccentColor
val IconTint: Color = app.ui.theme.AccentColor
