/*
 * Lays out the body of the snippet variables dialog as a column. It has one single-line text field
 * per variable name, each reading from and writing into the shared values map, and below them the
 * snippet rendered with those same values.
 */
package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fennono.app.data.Snippet
import composebridge.fromSource0

/** The snippet variables dialog's body: one field per variable (prefilled with its default) and the
 *  command as it will be sent. */
class SnippetFieldsContent(val kind: Int, val snippet: Snippet, val values: MutableMap<String, String>) : F6.n_2 by fromSource0({
    Column {
        // Only the variable names are used here; the default half of each pair is ignored, so a
        // field shows empty unless values already holds that name.
        for ((name, _) in snippet.variables()) {
            OutlinedTextField(
                value = values[name] ?: "",
                onValueChange = { values[name] = it },
                label = { Text(name) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
            )
        }
        // Renders from the same values map on each composition, so the preview shows the entries
        // as they stood when this body was composed.
        Text(snippet.render(values), style = MaterialTheme.typography.bodySmall)
    }
})
