package app.ui2

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.alerts.Settings
import chat.ChatMessage
import com.fennono.app.data.Host
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import viewmodel.AppViewModel

// The parts ChatScreen and ChatMessageItem (ChatScreenKt.kt) call.

/** Looks the chat's host up by id; an empty or unknown id leaves no host. */
suspend fun loadHost(hostId: String, vm: AppViewModel, host: MutableState<Host?>) {
    host.value = if (hostId.isEmpty()) null else vm.database.hostDao().findHostById(hostId)
}

/** Keeps the conversation for the host and shows its newest message. */
suspend fun saveAndScroll(hostId: String, messages: SnapshotStateList<ChatMessage>, listState: LazyListState) {
    chatHistory[hostId] = messages.toList()
    if (messages.isNotEmpty()) listState.scrollToItem(messages.size - 1)
}

/** Title with the host's name; the action opens the provider settings. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatTopBar(vm: AppViewModel, navigator: NavHostController, host: State<Host?>) {
    TopAppBar(
        title = { Text(host.value?.displayName ?: vm.ai.activeProvider.label) },
        actions = { TextButton(onClick = { navigator.navigate("ai_settings") }) { Text("Settings") } },
    )
}

/** The messages, the running request and its error, and the input with its Send button. */
@Composable
fun ChatContent(
    padding: PaddingValues,
    vm: AppViewModel,
    listState: LazyListState,
    scope: CoroutineScope,
    context: Context,
    aiSettings: State<Settings>,
    navigator: NavHostController,
    messages: SnapshotStateList<ChatMessage>,
    busy: MutableState<Boolean>,
    input: MutableState<String>,
    error: MutableState<String?>,
    host: MutableState<Host?>,
) {
    Column(Modifier.fillMaxSize().padding(padding).padding(12.dp)) {
        // Read so a provider change in the settings recomposes the notice below.
        aiSettings.value
        if (!vm.ai.isConfigured()) {
            TextButton(onClick = { navigator.navigate("ai_settings") }) { Text(vm.ai.activeProvider.label) }
        }
        LazyColumn(Modifier.weight(1f).fillMaxWidth(), state = listState) {
            items(messages) { ChatMessageItem(it, host.value) }
            if (busy.value) item { CircularProgressIndicator() }
        }
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Row(Modifier.fillMaxWidth()) {
            OutlinedTextField(input.value, { input.value = it }, Modifier.weight(1f))
            Button(
                onClick = { sendMessage(vm, busy, input, error, host, context, messages, scope, input.value) },
                enabled = input.value.isNotBlank() && !busy.value,
            ) { Text("Send") }
        }
    }
}

/** Runs [command] on [host] over SSH; its output (or the failure) shows under the message. */
fun runCommand(scope: CoroutineScope, runOutput: MutableState<String?>, vm: AppViewModel, host: Host, command: String) {
    scope.launch {
        runOutput.value = try {
            val result = withContext(Dispatchers.IO) { vm.hostCommands.runCommand(host, command, 30) }
            (result.stdout + result.stderr).trim()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.message
        }
    }
}

/** Types [command] into the host's latest terminal session and opens it. */
fun sendToTerminal(vm: AppViewModel, host: Host, command: String, navigator: NavHostController) {
    val session = vm.terminalManager.sessions.value.lastOrNull { it.host.id == host.id } ?: return
    session.writeBytes((command + "\n").toByteArray())
    navigator.navigate("terminal/" + session.id)
}
