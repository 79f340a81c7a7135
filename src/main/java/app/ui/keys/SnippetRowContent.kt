/*
 * Draws one saved snippet as a full-width row, with its name above its command and a play button
 * at the end. Tapping the row calls onClick, and the button calls onRun with the same snippet.
 */
package app.ui.keys

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fennono.app.R
import com.fennono.app.data.Snippet

/** The body of [SnippetRow.show]: name and command; a tap calls onClick, the run button onRun(snippet). */
@Composable
fun SnippetRowContent(snippet: Snippet, onClick: () -> Unit, onRun: (Snippet) -> Unit) {
    // clickable comes before padding, so the tap area and ripple also cover the start inset.
    Row(Modifier.fillMaxWidth().clickable { onClick() }.padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the text all the width the button leaves, so long text never pushes the
        // button off the row.
        Column(Modifier.weight(1f).padding(vertical = 8.dp)) {
            Text(snippet.name, style = MaterialTheme.typography.bodyLarge)
            // Long commands stop at two lines to keep rows short.
            Text(snippet.command, style = MaterialTheme.typography.bodySmall, maxLines = 2)
        }
        IconButton(onClick = { onRun(snippet) }) {
            // The string resource labels the icon for screen readers.
            Icon(Icons.Filled.PlayArrow, stringResource(R.string.snippet_run))
        }
    }
}
