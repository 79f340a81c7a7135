/*
 * Keeps every piece of the form as remembered state here and hands all of it to hostListContent,
 * which draws and edits it. Three effects fill that state: the host list follows the database
 * continuously, the snippet list and the named snippet load once, and the unlock flag follows
 * billing access. The command text and the variables map are rendered into the runnable command on
 * each recomposition.
 */
package app.ui.widgets

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui.LocalAppContainer
import app.ui.LocalNavController
import app.ui2.hostListContent
import app.ui2.pickSnippet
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
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val hosts = remember { mutableStateOf<List<Host>>(emptyList()) }
    val snippets = remember { mutableStateOf<List<Snippet>>(emptyList()) }
    val snippetId = remember { mutableStateOf("") }
    val command = remember { mutableStateOf("") }
    val variables = remember { mutableStateMapOf<String, String>() }
    val pickerOpen = remember { mutableStateOf(false) }
    // An empty hostId means no host starts selected.
    val selected = remember { mutableStateListOf<String>().apply { if (hostId.isNotEmpty()) add(hostId) } }
    val hostStates = remember { mutableStateMapOf<String, Any>() }
    // Starts from billing's current value, so the first frame is right before the flow's first
    // emission.
    val unlocked = remember { mutableStateOf(graph.billing.hasAccess.value) }
    LaunchedEffect(Unit) { graph.database.hostDao().observeAll().collect { hosts.value = it } }
    LaunchedEffect(Unit) {
        snippets.value = graph.database.snippetDao().getAll().filter { !it.deleted }
        // Picks the first non-deleted snippet with exactly this name, but only if no snippet or
        // command was set before the load finished, so early user input is kept.
        snippets.value.firstOrNull { it.name == snippetName }?.let { s ->
            if (snippetId.value.isEmpty() && command.value.isEmpty()) pickSnippet(s, snippetId, command, variables)
        }
    }
    LaunchedEffect(Unit) { graph.billing.hasAccess.collect { unlocked.value = it } }
    // Rebuilt on every recomposition from the typed command: its variables give the names passed
    // below, and render fills them from the variables map to form the command that is run.
    val filled = Snippet(command = command.value)

    // The decompiled list: command and snippet pick, variables, host selection, run button, results.
    LazyColumn(Modifier.fillMaxSize().padding(16.dp)) {
        hostListContent(filled.variables().map { it.first }, hostStates, snippetId, command, snippets, variables, pickerOpen,
            selected, hosts, filled.render(variables), false, nav, snippetId.value, scope, graph, unlocked, context)
    }
}
