package app.ui.monitor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.ssh.SshErrors
import app.ui.LocalAppContainer
import app.ui2.AgentEventFilter
import app.ui2.AgentScreenLambda
import app.ui2.ListItemRenderer
import app.ui2.MetricsChartContent
import app.ui2.SelectionCallback
import com.fennono.app.data.Host
import com.fennono.app.monitor.AgentEvent
import com.fennono.app.monitor.AgentSample
import com.fennono.app.monitor.AgentStatus
import composebridge.Decompiled
import kotlin.coroutines.cancellation.CancellationException

/**
 * The agent/{hid} route's Agent tab over the screen's [host], [status], [error] and [loading]: the decompiled agent card
 * (AgentScreenLambda variant 0: status, install with its live log) and its menu (variant 1, "Remove agent"), the sudo
 * password once the install asks for it, the agent's events and its last hour of samples as the four charts
 * (MetricsChartContent over AgentClient.fetchMetrics).
 */
@Composable
fun AgentScreen(host: State<Host?>, status: MutableState<AgentStatus?>, error: MutableState<String?>, loading: MutableState<Boolean>) {
    val graph = LocalAppContainer.current
    val coroutineScope = rememberCoroutineScope()
    val scope = remember(coroutineScope) { f8.c_2.of(coroutineScope) }
    val running = remember { mutableStateOf(false) }
    val passwordRequired = remember { mutableStateOf(false) }
    val password = remember { mutableStateOf("") }
    val menu = remember { mutableStateOf(false) }
    // The agent menu's first two items flip these; no file tells what else reads them.
    val menuFlags = remember { listOf(mutableStateOf(false), mutableStateOf(false)) }
    val log = remember { e0.q_2() }
    val events = remember { mutableStateListOf<AgentEvent>() }
    val samples = remember { mutableStateListOf<AgentSample>() }
    val h = host.value ?: return
    val s = status.value
    // The screen loads the status (again after an install, and on Refresh); each new status brings its events and samples.
    // Without a token (never installed, or removed) nothing of the agent is shown.
    LaunchedEffect(h.agentToken, s) {
        if (!h.hasAgent()) {
            status.value = null
            error.value = null
            events.clear()
            samples.clear()
        } else if (s != null) {
            try {
                val newEvents = graph.agentClient.fetchEvents(h, 0)
                val newSamples = graph.agentClient.fetchMetrics(h, "1h")
                events.clear()
                events.addAll(newEvents)
                samples.clear()
                samples.addAll(newSamples)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error.value = SshErrors.describeError(e)
            }
        }
    }
    val x = { state: MutableState<*> -> U.X_2.of(state) }
    @Suppress("UNCHECKED_CAST")
    val hostState = x(host as MutableState<Host?>)
    val shown = events.filter { !it.silenced }
    val acknowledge: (AgentEvent) -> Unit = { acked -> events.replaceAll { if (it.id == acked.id) it.copy(acked = true) else it } }
    val silence: (String) -> Unit = { id -> events.replaceAll(AgentEventFilter(id)) }
    LazyColumn(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        item {
            Box {
                Card(Modifier.fillMaxWidth()) {
                    Decompiled(this, AgentScreenLambda(log, x(status), x(error), x(loading), hostState, scope, graph, x(running),
                        x(passwordRequired), x(menu)))
                }
                DropdownMenu(menu.value, { menu.value = false }) {
                    Decompiled(this, AgentScreenLambda(scope, graph, x(menu), x(menuFlags[0]), x(menuFlags[1]), hostState, x(running),
                        x(status), x(error), x(loading)))
                }
            }
        }
        // The install's sudo password, kept where the tools screen keeps it (HostTools, by host id) for the next Install.
        if (passwordRequired.value) item {
            OutlinedTextField(password.value, { password.value = it; graph.hostCommands.setSudoPassword(h.id, it) },
                Modifier.fillMaxWidth(), label = { Text("sudo password") }, visualTransformation = PasswordVisualTransformation())
        }
        // Acknowledging and silencing mark the events on this device; the agent has no endpoint for them.
        // Silence all: the decompiled SelectionCallback kind 0 hands "*" (every event) to the filter.
        if (s != null && shown.isNotEmpty()) item { TextButton(SelectionCallback(0, silence) as () -> Unit) { Text("Silence all") } }
        // Each event is the decompiled agent-event row (ListItemRenderer kind 0: a card, coloured by severity, resolved in the success colour).
        if (s != null) items(shown.size) { ListItemRenderer(shown, acknowledge, 0)(this, it) }
        if (s != null && samples.isNotEmpty()) {
            // The charts' timestamps are milliseconds; the samples' are seconds.
            val times = ArrayList(samples.map { it.ts * 1000 })
            val list = samples.toList()
            items(4) { Decompiled(MetricsChartContent(list, times, it)) }
        }
    }
}
