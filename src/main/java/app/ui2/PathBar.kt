/*
 * Provides a horizontally scrolling breadcrumb bar for a slash-separated path and a button tied to
 * a text state. Each breadcrumb click first reports the new path and then requests a list refresh.
 */
package app.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.BreadcrumbLabel

/** Button that is only enabled while [text] holds a non-empty value. */
@Composable
internal fun PathActionButton(
    text: MutableState<String>,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    // Reading the state here recomposes the button, so it enables as soon as the text becomes
    // non-empty.
    Button(onClick = onClick, enabled = text.value.isNotEmpty(), content = content)
}

/** Thin path bar with clickable breadcrumb. */
@Composable
internal fun PathBar(
    currentPath: String,
    onPathChange: (String) -> Unit,
    onRefreshList: () -> Unit,
) {
    Row(Modifier
        .fillMaxWidth()
        .horizontalScroll(rememberScrollState())
        .padding(horizontal = 12.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically) {
        // Empty segments are dropped, so "/a//b/" yields [a, b] and extra slashes add no crumbs.
        val parts = currentPath.split("/").filter { it.isNotEmpty() }
        BreadcrumbLabel("/") { onPathChange("/"); onRefreshList() }
        parts.forEachIndexed { i, name ->
            Text("\u203a", color = MaterialTheme.colorScheme.onSurfaceVariant)
            BreadcrumbLabel(name) {
                // Rebuilds the absolute path from the first i+1 segments, so i = 1 in [a, b, c]
                // gives "/a/b".
                onPathChange(parts.take(i + 1).joinToString("/", "/"))
                onRefreshList()
            }
        }
    }
}
