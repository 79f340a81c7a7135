package app.ui.panels

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.hosts.HostRowImpl
import app.ui.LocalAppContainer
import callbacks.CallbackState
import com.fennono.app.data.Snippet
import core.AppGraph
import kotlinx.coroutines.CoroutineScope

/** Runs [command] once on the state's host through the state's launcher; its output and exit code go to the state's logs. */
private fun runOnHost(state: CallbackState, graph: AppGraph, command: String) {
    val task: suspend (CoroutineScope) -> Unit = {
        val result = graph.hostCommands.runCommand(state.host, command, 30L)
        state.onLogs(command, result.combinedOutput + "\nexit " + result.exitCode)
    }
    @Suppress("UNCHECKED_CAST")
    (state.launcher as? (Any?) -> Any?)?.invoke(task)
}

/** A command prompt: a text field labelled with the host's user@address and a Run button. */
@Composable
fun CommandPromptImpl(state: CallbackState) {
    val graph = LocalAppContainer.current
    val command = remember(state) { mutableStateOf("") }
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(command.value, { command.value = it }, Modifier.weight(1f), singleLine = true,
            label = { Text("${state.host.username}@${state.host.address}") })
        TextButton({ runOnHost(state, graph, command.value) }, enabled = command.value.isNotBlank()) { Text("Run") }
    }
}

/** A picker list of the saved snippets; the picked one runs on the state's host. */
@Composable
fun CommandPickerImpl(state: CallbackState) {
    val graph = LocalAppContainer.current
    val snippets = remember { mutableStateOf<List<Snippet>>(emptyList()) }
    LaunchedEffect(Unit) { snippets.value = graph.database.snippetDao().getAll().filter { !it.deleted } }
    Column(Modifier.fillMaxWidth()) {
        for (s in snippets.value) {
            Column(Modifier.fillMaxWidth().clickable { runOnHost(state, graph, s.render(s.variables().toMap())) }.padding(8.dp)) {
                Text(s.name)
                Text(s.command)
            }
        }
    }
}

/** A panel showing the state's host. */
@Composable
fun HostPanelImpl(state: CallbackState) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp)) { HostRowImpl(state.host) }
    }
}
