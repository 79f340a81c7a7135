package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** A tappable card (the alert and service list items): app.ui.components.AppCard. */
@Composable
fun InfoCard(onClick: () -> Unit, content: @Composable () -> Unit) = app.ui.components.AppCard(onClick, content = content)

/** A status dot of [size] in [color] (StatusDotImpl). */
@Composable
fun StatusDot(color: Color, size: Dp) = StatusDotImpl(size.value, color.value.toLong(), false)
