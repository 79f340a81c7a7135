/*
 * Draws a full-width column: the app's section header with the title, then each line as body text
 * in list order. An empty list shows just the header.
 */
package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A section header over one text line per entry. */
@Composable
fun TextListImpl(title: String, lines: List<String>) {
    Column(Modifier.fillMaxWidth()) {
        app.ui.components.SectionHeader(title)
        for (line in lines) Text(line, style = MaterialTheme.typography.bodyMedium)
    }
}
