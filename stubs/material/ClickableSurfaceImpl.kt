package material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.takeOrElse

/** Body of the ClickableSurface adapter: material3's ExtendedFloatingActionButton; unspecified colours take its defaults. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ClickableSurfaceImpl(
    text: Any?, icon: Any?, onClick: () -> Any?, modifier: Modifier?, expanded: Boolean, shape: Shape?,
    contentColor: Long, containerColor: Long, elevation: FloatingActionButtonElevation?, interactionSource: MutableInteractionSource?,
) {
    val container = Color(containerColor.toULong()).takeOrElse { FloatingActionButtonDefaults.containerColor }
    ExtendedFloatingActionButton(
        text = text as @Composable () -> Unit,
        icon = icon as @Composable () -> Unit,
        onClick = { onClick() },
        modifier = modifier ?: Modifier,
        expanded = expanded,
        shape = shape ?: FloatingActionButtonDefaults.extendedFabShape,
        containerColor = container,
        contentColor = Color(contentColor.toULong()).takeOrElse { contentColorFor(container) },
        elevation = elevation ?: FloatingActionButtonDefaults.elevation(),
        interactionSource = interactionSource,
    )
}
