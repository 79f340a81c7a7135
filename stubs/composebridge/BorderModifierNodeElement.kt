package composebridge

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Adapter: foundation's internal BorderModifierNodeElement(width, brush, shape), i.e. Modifier.border(width.dp, brush, shape). */
fun BorderModifierNodeElement(width: Float, brush: n0.S_2, shape: Shape): Modifier = Modifier.border(width.dp, brush.real, shape)
