package app.ui.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import app.nav.NavigatorRef
import app.ui.LocalAppContainer
import app.ui.LocalNavController
import app.ui2.AlertSummaryItem
import app.ui2.DoneResult
import app.ui2.ErrorState
import app.ui2.PendingRun
import com.fennono.app.data.Host
import com.fennono.app.data.Snippet

/**
 * Route multiexec: runs one command (a snippet found by [snippetName], its variables filled) on the
 * selected hosts over SSH exec and shows each host's output and exit code. [hostId] starts selected.
 */
@Composable
fun SnippetRunScreen(snippetName: String, hostId: String) {
    val graph = LocalAppContainer.current
    val nav = LocalNavController.current
    val scope = rememberCoroutineScope()
    val hosts = remember { mutableStateOf<List<Host>>(emptyList()) }
    val snippets = remember { mutableStateOf<List<Snippet>>(emptyList()) }
    val command = remember { mutableStateOf<String?>(null) }
    val variables = remember { mutableStateMapOf<String, String>() }
    val selected = remember { mutableStateListOf<String>().apply { if (hostId.isNotEmpty()) add(hostId) } }
    val hostStates = remember { mutableStateMapOf<String, Any>() }
    val unlocked = remember { mutableStateOf(graph.billing.hasAccess.value) }
    LaunchedEffect(Unit) { graph.database.hostDao().observeAll().collect { hosts.value = it } }
    LaunchedEffect(Unit) {
        snippets.value = graph.database.snippetDao().getAll().filter { !it.deleted }
        snippets.value.firstOrNull { it.name == snippetName }?.let { s ->
            if (command.value == null) command.value = s.command
            for ((name, default) in s.variables()) variables[name] = default
        }
    }
    LaunchedEffect(Unit) { graph.billing.hasAccess.collect { unlocked.value = it } }
    val snippetId = snippets.value.firstOrNull { it.name == snippetName }?.id ?: ""
    val text = command.value ?: ""
    val filled = Snippet(command = text)

    LazyColumn(Modifier.fillMaxSize().padding(16.dp)) {
        item {
            OutlinedTextField(text, { command.value = it }, Modifier.fillMaxWidth(), label = { Text("Command") })
        }
        items(filled.variables().map { it.first }) { name ->
            OutlinedTextField(variables[name] ?: "", { variables[name] = it }, Modifier.fillMaxWidth(), label = { Text(name) })
        }
        items(hosts.value, key = { it.id }) { host ->
            Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(host.id in selected, { on -> if (on) selected.add(host.id) else selected.remove(host.id) })
                    Text(host.displayName())
                }
                when (val state = hostStates[host.id]) {
                    PendingRun -> Text("Running…", style = MaterialTheme.typography.bodySmall)
                    is DoneResult -> {
                        Text("exit ${state.result.exitCode}", style = MaterialTheme.typography.labelSmall)
                        Text(state.result.combinedOutput, fontFamily = FontFamily.Monospace, style = MaterialTheme.typography.bodySmall)
                    }
                    is ErrorState -> Text(state.message, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
                    else -> {}
                }
            }
        }
        item {
            AlertSummaryItem(selected, filled.render(variables), false, NavigatorRef(nav), hosts, snippets, snippetId,
                scope, graph, unlocked, hostStates)(this)
        }
    }
}
