package components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.AppContainer
import app.ui.keys.SnippetRow
import app.ui2.SnippetActions
import com.fennono.app.R
import com.fennono.app.data.Snippet
import composebridge.fromSource1
import functions.ComposableFunction3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import terminal.TerminalTheme

/**
 * Two sheet/menu bodies of the terminal screen under the name and constructor forms it uses:
 * (snippets, onPick, pending) lists the saved snippets as SnippetRows (a tap inserts, the play button
 * runs; a snippet with variables first waits in [pending] as (snippet, run) for the variables dialog);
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
    // app.ui2.SnippetActions: kind 1 inserts, kind 0 runs; a snippet with variables waits in pending.
    val pick = ComposableFunction3<Any?, Any?, Any?, Any?> { snippet, text, run -> onPick.invoke(snippet, text, run) }
    Text(stringResource(R.string.tab_snippets), Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        style = MaterialTheme.typography.titleMedium)
    LazyColumn(Modifier.fillMaxWidth().heightIn(max = 480.dp)) {
        items(snippets, key = { it.id }) { snippet ->
            SnippetRow.show(snippet, SnippetActions(snippet, pick, pending, 1),
                F6.k_2 { SnippetActions(it as Snippet, pick, pending, 0).invoke() }, U.p_2(currentComposer), 0)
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
