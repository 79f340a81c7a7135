package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.AppContainer
import com.fennono.app.R
import com.fennono.app.data.Snippet
import composebridge.fromSource1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import terminal.TerminalTheme

/**
 * Two sheet/menu bodies of the terminal screen under the name and constructor forms it uses:
 * (snippets, onPick, pending) lists the saved snippets (a tap inserts, the play button runs; a
 * snippet with variables first waits in [pending] as (snippet, run) for the variables dialog);
 * (scope, graph, show, 7) is the terminal theme menu.
 */
class PanelContent private constructor(private val body: F6.o_2) : F6.o_2 by body {
    constructor(snippets: State<*>, onPick: F6.o_2, pending: U.X_2) : this(fromSource1<ColumnScope> {
        @Suppress("UNCHECKED_CAST")
        SnippetList(snippets.value as List<Snippet>, onPick, pending)
    })

    constructor(scope: CoroutineScope, container: AppContainer, show: U.X_2, kind: Int) : this(fromSource1<ColumnScope> {
        ThemeMenu(scope, container, show)
    })
}

@Composable
private fun SnippetList(snippets: List<Snippet>, onPick: F6.o_2, pending: U.X_2) {
    val pick = { snippet: Snippet, run: Boolean ->
        if (snippet.variables().isEmpty()) onPick.invoke(snippet, null, run) else pending.value = Pair(snippet, run)
    }
    Text(stringResource(R.string.tab_snippets), Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        style = MaterialTheme.typography.titleMedium)
    LazyColumn(Modifier.fillMaxWidth().heightIn(max = 480.dp)) {
        items(snippets, key = { it.id }) { snippet ->
            Row(Modifier.fillMaxWidth().clickable { pick(snippet, false) }.padding(start = 16.dp),
                verticalAlignment = Alignment.CenterVertically) {
                androidx.compose.foundation.layout.Column(Modifier.weight(1f).padding(vertical = 8.dp)) {
                    Text(snippet.name, style = MaterialTheme.typography.bodyLarge)
                    Text(snippet.command, style = MaterialTheme.typography.bodySmall, maxLines = 2)
                }
                IconButton(onClick = { pick(snippet, true) }) {
                    Icon(Icons.Filled.PlayArrow, stringResource(R.string.snippet_run))
                }
            }
        }
    }
}

@Composable
private fun ThemeMenu(scope: CoroutineScope, container: AppContainer, show: U.X_2) {
    for (theme in TerminalTheme.all) {
        DropdownMenuItem(text = { Text(theme.name) }, onClick = {
            show.value = false
            // The screen looks its theme up by name.
            scope.launch { container.settingsRepository.update { it.copy(terminalTheme = theme.name) } }
        })
    }
}
