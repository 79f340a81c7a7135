package app.ui2

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** A list row's action: a text button running [onClick] around [content] (ListItemRenderer). */
@Composable
fun ListActionButton(onClick: () -> Unit, content: @Composable () -> Unit) {
    TextButton(onClick = onClick) { content() }
}
