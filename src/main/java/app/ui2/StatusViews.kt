package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The state colours, under the name the service card reads. */
internal val LocalStatusColors get() = app.theme.LocalStatusColors

/** The status dot, under the name the service card calls. */
@Composable
internal fun StatusDot(color: Color) = app.ui.components.StatusDot(color)
