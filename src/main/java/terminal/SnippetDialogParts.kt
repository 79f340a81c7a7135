package terminal

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import com.fennono.app.R
import com.fennono.app.data.Snippet
import composebridge.fromSource0

// The snippet variables dialog's title and confirm button (KeyboardBar.snippetVariablesDialog).

/** The confirm button: the command with the typed values goes to onDone. */
class DialogContent(val onDone: F6.k_2, val snippet: Snippet, val values: Map<String, String>, val kind: Int) : F6.n_2 by fromSource0({
    TextButton(onClick = { onDone.invoke(snippet.render(values)) }) { Text(stringResource(R.string.snippet_send)) }
})

/** The dialog's title: the snippet's name. */
class SnippetTitleContent(val snippet: Snippet, val kind: Int) : F6.n_2 by fromSource0({
    Text(snippet.name)
})
