/*
 * Wraps a list item's content in ListActionButton, passing the click handler and content through
 * unchanged.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.ListItemRenderer(
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    ListActionButton(onClick = onClick, content = content)
}
