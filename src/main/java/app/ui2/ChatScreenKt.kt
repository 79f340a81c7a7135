/*
 * Builds a chat screen about one host and renders each chat message. ChatScreen loads the host,
 * seeds its message list from chatHistory and passes shared states (messages, input, busy, error,
 * host) to ChatContent. sendMessage appends the user's text, clears input and error, sets busy,
 * and launches requestAnswer with those same states. ChatMessageItem splits assistant text into
 * prose and fenced shell blocks; when a host is known, each block gets a Run button, whose output
 * shows under the message, and a Terminal button. buildHostContext turns the selected host and the
 * end of its latest terminal transcript into plain text.
 */
package app.ui2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import chat.ChatMessage
import com.fennono.app.data.Host
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import locals.LocalAppViewModel
import locals.LocalNavigator
import theme.Accent
import viewmodel.AppViewModel

/** Chat messages kept per host id so a reopened chat shows its earlier conversation. */
val chatHistory = HashMap<String, List<ChatMessage>>()

// Fenced shell code block; group 1 is the command text.
private const val COMMAND_BLOCK = "```(?:bash|sh|shell)?\\s*\\n([\\s\\S]*?)```"

/**
 * Chat screen for the host with the given id, starting with [initialPrompt] in the input field.
 */
@Composable
fun ChatScreen(hostId: String, initialPrompt: String) {
    val vm = LocalAppViewModel.current
    val navigator = LocalNavigator.current
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Subscribed so that host changes recompose the screen.
    vm.hostStore.hosts.collectAsState()
    val aiSettings = vm.settingsStore.settings.collectAsState()
    val host = remember { mutableStateOf<Host?>(null) }
    // The list is filled from chatHistory only when it is first remembered; after that, this list
    // is the live copy of the conversation.
    val messages = remember {
        mutableStateListOf<ChatMessage>().apply { addAll(chatHistory[hostId] ?: emptyList()) }
    }
    val input = remember { mutableStateOf(initialPrompt) }
    val busy = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val listState = rememberLazyListState()
    // Keyed on hostId, so the host is reloaded only when the id changes.
    LaunchedEffect(hostId) { loadHost(hostId, vm, host) }
    // Keyed on the message count, so it reruns after each add or remove, but not when a message is
    // replaced in place.
    LaunchedEffect(messages.size) { saveAndScroll(hostId, messages, listState) }
    Scaffold(
        topBar = { ChatTopBar(vm, navigator, host) },
        containerColor = MaterialTheme.colorScheme.background,
    ) { padding ->
        ChatContent(padding, vm, listState, scope, context, aiSettings, navigator, messages, busy, input, error, host)
    }
}

/**
 * One chat message; assistant messages show each shell command block with buttons to run it on [host].
 */
@Composable
fun ChatMessageItem(message: ChatMessage, host: Host?) {
    val vm = LocalAppViewModel.current
    val navigator = LocalNavigator.current
    val scope = rememberCoroutineScope()
    // User messages never get command rows or Run buttons.
    val commands = if (message.isUser) {
        emptyList()
    } else {
        // The language tag is optional, and the block's inner text is trimmed. For example,
        // "Try:\n```bash\nls -la\n```" yields the command "ls -la". Blocks that are empty after
        // trimming are dropped.
        Regex(COMMAND_BLOCK).findAll(message.text)
            .map { it.groupValues[1].trim() }
            .filter { it.isNotBlank() }
            .toList()
    }
    // Holds whatever runCommand writes for this message; while it is null, no output block is
    // drawn.
    val runOutput = remember { mutableStateOf<String?>(null) }
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = if (message.isUser) Alignment.CenterEnd else Alignment.CenterStart,
    ) {
        Column(
            modifier = Modifier
                .widthIn(max = 340.dp)
                .clip(RoundedCornerShape(18.dp))
                .background(
                    if (message.isUser) Accent.copy(alpha = 0.16f)
                    else MaterialTheme.colorScheme.surfaceContainerHighest
                )
                .padding(12.dp)
        ) {
            // Every command block is removed from the prose, so commands appear only in the
            // monospace rows below. A message made only of a block shows empty text here.
            Text(
                Regex(COMMAND_BLOCK).replace(message.text, "").trim(),
                style = MaterialTheme.typography.bodyMedium,
            )
            for (command in commands) {
                Spacer(modifier = Modifier.height(8.dp))
                // Keeps shell text in left-to-right order even when the app layout is
                // right-to-left.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    Text(command, fontFamily = FontFamily.Monospace)
                }
                // Without a host, commands are still listed but cannot be run or sent to a
                // terminal.
                if (host != null) {
                    Row {
                        Button(onClick = { runCommand(scope, runOutput, vm, host, command) }) { Text("Run") }
                        Button(onClick = { sendToTerminal(vm, host, command, navigator) }) { Text("Terminal") }
                    }
                }
            }
            val output = runOutput.value
            if (output != null) {
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    Text(output, fontFamily = FontFamily.Monospace)
                }
            }
        }
    }
}

/**
 * Describes the selected host and the tail of its latest terminal session, or null when no host is selected.
 */
fun buildHostContext(vm: AppViewModel, host: State<Host?>): String? {
    val current = host.value ?: return null
    // Uses the last session whose host id matches. takeLast keeps only the final 6000 characters;
    // shorter transcripts are kept whole.
    val recentOutput = vm.terminalManager.sessions.value
        .lastOrNull { it.host.id == current.id }
        ?.terminal
        ?.transcript()
        ?.takeLast(6000)
    val builder = StringBuilder()
    // For example, displayName "web", username "deploy" and hostname "web-1" give "Server: web
    // (deploy@web-1)".
    builder.append("Server: " + current.displayName + " (" + current.username + "@" + current.hostname + ")\n")
    // A missing or blank transcript leaves out this section, so the result is just the server
    // line.
    if (recentOutput != null && !recentOutput.isBlank()) {
        builder.append("Recent terminal output:\n" + recentOutput)
    }
    return builder.toString()
}

/** Adds [text] as a user message and asks for an answer, unless it is blank or a request is running. */
fun sendMessage(
    vm: AppViewModel,
    busy: MutableState<Boolean>,
    input: MutableState<String>,
    error: MutableState<String?>,
    host: MutableState<Host?>,
    context: Context,
    messages: SnapshotStateList<ChatMessage>,
    scope: CoroutineScope,
    text: String,
) {
    // Blank text, or a request still in progress, makes this call do nothing. busy is set before
    // the launch, so a second send is refused until busy is cleared elsewhere.
    if (!text.isBlank() && !busy.value) {
        messages.add(ChatMessage(true, text.trim()))
        input.value = ""
        busy.value = true
        error.value = null
        scope.launch { requestAnswer(messages, vm, context, host, error, busy) }
    }
}
