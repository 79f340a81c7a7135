package app.ui.monitor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.agent.AgentInstallJob
import app.ssh.SshErrors
import app.ui.LocalAppContainer
import app.ui2.AgentEventFilter
import app.ui2.ListItemRenderer
import app.ui2.SelectionCallback
import com.fennono.app.data.Host
import com.fennono.app.monitor.AgentEvent
import com.fennono.app.monitor.AgentStatus
import kotlinx.coroutines.launch

/** The route agent/{hid}: the monitoring agent's status and events, and its install with the live log. */
@Composable
fun AgentScreen(hid: String) {
    val graph = LocalAppContainer.current
    val host = remember { mutableStateOf<Host?>(null) }
    val status = remember { mutableStateOf<AgentStatus?>(null) }
    val events = remember { mutableStateListOf<AgentEvent>() }
    val error = remember { mutableStateOf<String?>(null) }
    val log = remember { mutableStateListOf<String>() }
    val busy = remember { mutableStateOf(false) }
    val passwordRequired = remember { mutableStateOf(false) }
    val password = remember { mutableStateOf("") }
    val refresh = remember { mutableIntStateOf(0) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(hid, refresh.intValue) {
        val h = graph.database.hostDao().findHostById(hid) ?: return@LaunchedEffect
        host.value = h
        if (h.agentToken.isEmpty()) return@LaunchedEffect
        try {
            status.value = graph.agentClient.fetchStatus(h)
            events.clear()
            events.addAll(graph.agentClient.fetchEvents(h, 0))
            error.value = null
        } catch (e: Exception) {
            error.value = SshErrors.describeError(e)
        }
    }
    val h = host.value ?: return
    val s = status.value
    val shown = events.filter { !it.silenced }
    val acknowledge: (AgentEvent) -> Unit = { acked -> events.replaceAll { if (it.id == acked.id) it.copy(acked = true) else it } }
    val silence: (String) -> Unit = { id -> events.replaceAll(AgentEventFilter(id)) }
    LazyColumn(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        item { Column {
            Text(h.name, style = MaterialTheme.typography.titleLarge)
            error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            if (s != null) {
                Text("Agent ${s.version} on ${s.hostname} · ${s.os} ${s.arch}")
                Text("CPU ${"%.1f".format(s.sample.cpu)} % · memory ${"%.1f".format(s.sample.mem)} % · load ${s.sample.load}")
                Text("Firing rules: ${s.firing}")
                // Acknowledging and silencing mark the events on this device; the agent has no endpoint for them.
                // Silence all: the decompiled SelectionCallback kind 0 hands "*" (every event) to the filter.
                if (shown.isNotEmpty()) TextButton(SelectionCallback(0, silence) as () -> Unit) { Text("Silence all") }
            } else if (h.agentToken.isEmpty()) {
                Text("No monitoring agent installed on this host.")
            }
        } }
        // Each event is the decompiled agent-event row (ListItemRenderer kind 0: a card, coloured by severity, resolved in the success colour).
        if (s != null) items(shown.size) { ListItemRenderer(shown, acknowledge, 0)(this, it) }
        item { Column {
            if (passwordRequired.value) {
                OutlinedTextField(password.value, { password.value = it }, Modifier.fillMaxWidth(),
                    label = { Text("sudo password") }, visualTransformation = PasswordVisualTransformation())
            }
            Button({
                busy.value = true
                log.clear()
                scope.launch {
                    try {
                        host.value = AgentInstallJob(graph.agentClient, h, { line: String -> log.add(line) },
                            password.value.ifEmpty { null }).run()
                        passwordRequired.value = false
                        refresh.intValue++
                    } catch (e: Exception) {
                        if (e.message == "SUDO_PASSWORD_REQUIRED") passwordRequired.value = true
                        else log.add("✖ " + SshErrors.describeError(e))
                    }
                    busy.value = false
                }
            }, enabled = !busy.value) { Text(if (h.agentToken.isEmpty()) "Install agent" else "Reinstall agent") }
            if (busy.value) LinearProgressIndicator(Modifier.fillMaxWidth())
        } }
        items(log.size) { Text(log[it], fontFamily = FontFamily.Monospace) }
        if (s != null) item { TextButton({ refresh.intValue++ }) { Text("Refresh") } }
    }
}
