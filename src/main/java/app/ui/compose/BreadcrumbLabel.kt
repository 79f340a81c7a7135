package app.ui.compose

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** One clickable crumb of a path bar. */
@Composable
fun BreadcrumbLabel(text: String, onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(text) }
}
