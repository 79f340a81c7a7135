package theme

import androidx.compose.ui.graphics.Color

/** The app's accent colour, under the name the chat screen uses. */
val Accent: Color = app.ui.theme.AccentColor
