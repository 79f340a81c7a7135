package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The status dot (app.ui.components.StatusDot) under the name the alert card calls. */
@Composable
fun StatusDot(color: Color) = app.ui.components.StatusDot(color)

/** An alert's time ([seconds] since the epoch) in the device's short date and time format. */
fun formatTime(seconds: Long): String = components.formatTimestamp(seconds * 1000)
