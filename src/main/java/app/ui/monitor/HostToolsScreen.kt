/*
 * Shows one host's tools under a header and a tab row. The host row is looked up by id, and until
 * it arrives only the header and tabs are drawn. The tab index is seeded from the route's tab
 * argument and kept in saveable state, and each index picks one tab composable. Processes,
 * Services and Network read the host through one MutableState created per host id. Every tab
 * except Network builds a ToolRun whose tasks run on the tab's composition scope and report
 * messages, fetched logs and sudo-password requests back through ToolRunOutput.
 */
package app.ui.monitor

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import app.ssh.SshErrors
import callbacks.CallbackState
import functions.Transform
import app.ui2.ContainerDialogAction
import app.ui2.DockerActionHandler
import app.ui2.ServiceCardContent
import app.ui2.UiContentLambda
import composebridge.Decompiled
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.input.PasswordVisualTransformation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import app.ui.LocalAppContainer
import app.ui2.ContainerLogsCoroutine
import app.ui2.HostListLoader
import app.ui2.ItemActionHandler
import app.ui2.ListItemSelector
import app.ui2.loadNetworkProbe
import app.ui2.pollProcesses
import com.fennono.app.data.Host
import com.fennono.app.tools.DockerContainer
import core.AppGraph
import kotlinx.coroutines.launch
import remote.ProcessInfo
import remote.ServiceUnit

/**
 * A title's position is its tab index, the same number the route's tab argument and the when in
 * HostToolsScreen use; any index past 3 falls to the Logs branch.
 */
private val toolTabs = listOf("Processes", "Services", "Docker", "Network", "Logs")

/** The route tools/{hid}?tab=: the host's processes, services and network probes; tab picks one. */
@Composable
fun HostToolsScreen(hid: String, tab: String) {
    val graph = LocalAppContainer.current
    // Starts as null and reruns the lookup whenever hid changes; while it is null the header shows
    // an empty name and the early return below keeps every tab body out.
    val host by produceState<Host?>(null, hid) { value = graph.database.hostDao().findHostById(hid) }
    // Only the first composition reads tab, so a later tab value does not move the selection. For
    // example, "2" opens Docker and "9" is clamped to 4 (Logs), while "" or "abc" give null from
    // toIntOrNull and so 0 (Processes).
    val selected = rememberSaveable { mutableIntStateOf(tab.toIntOrNull()?.coerceIn(0, toolTabs.size - 1) ?: 0) }
    Column(Modifier.fillMaxSize()) {
        Text(host?.name ?: "", style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(16.dp))
        TabRow(selected.intValue) {
            toolTabs.forEachIndexed { i, title ->
                Tab(selected.intValue == i, onClick = { selected.intValue = i }, text = { Text(title) })
            }
        }
        // Returns from the Column lambda only, so the tab row stays usable while the host loads or
        // when no host has this id.
        val h = host ?: return@Column
        // The selected host as the tool coroutines read it.
        val hostState = remember(h.id) { mutableStateOf<Any?>(h) }
        when (selected.intValue) {
            0 -> ProcessesTab(graph, h, hostState)
            1 -> ServicesTab(graph, h, hostState)
            2 -> DockerTab(graph, h)
            3 -> NetworkTab(graph, hostState)
            else -> LogsTab(graph, h)
        }
    }
}

@Composable
private fun ProcessesTab(graph: AppGraph, host: Host, hostState: MutableState<Any?>) {
    // These states are held as Any? and cast where they are read: autoRefresh to Boolean for the
    // Switch, and processes to a ProcessInfo list below.
    val processes = remember { mutableStateOf<Any?>(null) }
    val error = remember { mutableStateOf<Any?>(null) }
    val autoRefresh = remember { mutableStateOf<Any?>(true) }
    val refresh = remember { mutableIntStateOf(0) }
    val run = rememberToolRun(graph, host)
    // Any change of host id, of the switch or of the refresh counter cancels the running poll and
    // starts a new one; this is how Refresh and the kill actions force a fresh read.
    LaunchedEffect(host.id, autoRefresh.value, refresh.intValue) { pollProcesses(graph, hostState, processes, error, autoRefresh) }
    Column(Modifier.padding(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Auto-refresh", Modifier.weight(1f))
            Switch(autoRefresh.value as Boolean, { autoRefresh.value = it })
            TextButton({ refresh.intValue++ }) { Text("Refresh") }
        }
        (error.value as? String)?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        ToolRunOutput(run)
        @Suppress("UNCHECKED_CAST")
        val list = processes.value as? List<ProcessInfo>
        // The bar shows only before the first result, and once a list or an error has arrived it
        // stays hidden while later polls run.
        if (list == null && error.value == null) LinearProgressIndicator(Modifier.fillMaxWidth())
        LazyColumn {
            // Keys by pid so rows keep their identity between polls, and LazyColumn throws if two
            // entries share a pid.
            items(list.orEmpty(), key = { it.pid }) { p ->
                Row(Modifier.testTag("process_${p.pid}"), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(p.args, maxLines = 1, fontFamily = FontFamily.Monospace)
                        Text("${p.pid} · ${p.user} · CPU ${p.cpu} % · MEM ${p.mem} % · ${p.etime}", style = MaterialTheme.typography.bodySmall)
                    }
                    // TERM (kind 0) and KILL (kind 1): ItemActionHandler clears the error and launches the kill,
                    // which bumps refresh once it has run.
                    for (force in listOf(false, true)) {
                        // Each click builds a new handler, and run.state routes the kill's
                        // messages and any sudo-password prompt to ToolRunOutput above the list.
                        TextButton({ ItemActionHandler(run.state, error, graph, p, refresh, if (force) 1 else 0).invoke() }) {
                            Text(if (force) "KILL" else "TERM")
                        }
                    }
                }
            }
        }
    }
}

/**
 * The state the service and container row actions report to (callbacks.CallbackState): their
 * messages, fetched logs, and the coroutines they start. A task that needs the sudo password
 * (SUDO_PASSWORD_REQUIRED) waits in [sudoRetry] until the password is given.
 */
private class ToolRun(val graph: AppGraph, val host: Host, val scope: CoroutineScope) {
    /**
     * An empty message shows nothing, and start itself never clears an earlier message.
     */
    val message = mutableStateOf("")
    val logs = mutableStateOf<Pair<String, String>?>(null)
    /**
     * Holds the failed task itself rather than the error, so the prompt's confirm button can start
     * that same task again; null means no prompt.
     */
    val sudoRetry = mutableStateOf<(suspend () -> Unit)?>(null)

    /**
     * Runs on the composition scope, so leaving the tab cancels the task. Cancellation is rethrown
     * rather than shown, only the exact message SUDO_PASSWORD_REQUIRED parks the task for the
     * prompt, and any other exception becomes readable text in message.
     */
    fun start(task: suspend () -> Unit) {
        scope.launch {
            try {
                task()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (e.message == "SUDO_PASSWORD_REQUIRED") sudoRetry.value = task else message.value = SshErrors.describeError(e)
            }
        }
    }

    /**
     * Both runners go through start, so row-action tasks get the same error and sudo handling. The
     * first hands the task this run's scope; the second calls fetch on a ContainerLogsCoroutine
     * and invokes any other task with no argument.
     */
    @Suppress("UNCHECKED_CAST")
    val state = CallbackState(
        host,
        { name, text -> logs.value = name to text },
        { message.value = it },
        Transform { task -> start { (task as suspend (CoroutineScope) -> Unit)(scope) } },
        F6.k_2 { task -> start { if (task is ContainerLogsCoroutine) task.fetch() else (task as suspend () -> Unit)() } },
    )
}

@Composable
private fun rememberToolRun(graph: AppGraph, host: Host): ToolRun {
    val scope = rememberCoroutineScope()
    // Keyed on host.id, so a new host starts with no message, logs or prompt, and the run's tasks
    // end when the calling tab leaves composition.
    return remember(host.id) { ToolRun(graph, host, scope) }
}

/** The run's message, the fetched logs and the sudo password prompt. */
@Composable
private fun ToolRunOutput(run: ToolRun) {
    if (run.message.value.isNotEmpty()) Text(run.message.value, Modifier.testTag("tool_message"))
    run.logs.value?.let { (name, text) ->
        Text(name, style = MaterialTheme.typography.titleSmall)
        Text(text, fontFamily = FontFamily.Monospace)
    }
    // With nothing pending the function returns before the password is remembered, so a typed
    // password is dropped once the prompt closes and the next prompt starts empty.
    val retry = run.sudoRetry.value ?: return
    val password = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = { run.sudoRetry.value = null },
        title = { Text("sudo password") },
        text = {
            OutlinedTextField(password.value, { password.value = it }, label = { Text("Password") },
                visualTransformation = PasswordVisualTransformation())
        },
        confirmButton = {
            TextButton({
                // The password is stored for the host before the rerun starts, and the prompt is
                // cleared first so it closes. If the rerun fails with the same marker, start sets
                // sudoRetry again and the dialog reopens.
                run.graph.hostCommands.setSudoPassword(run.host.id, password.value)
                run.sudoRetry.value = null
                run.start(retry)
            }) { Text("Run as root") }
        },
        dismissButton = { TextButton({ run.sudoRetry.value = null }) { Text("Cancel") } },
    )
}

@Composable
private fun ServicesTab(graph: AppGraph, host: Host, hostState: MutableState<Any?>) {
    val error = remember { mutableStateOf<Any?>(null) }
    val services = remember { mutableStateOf<List<*>?>(null) }
    val filter = remember { mutableStateOf("") }
    val refresh = remember { mutableStateOf(0) }
    val run = rememberToolRun(graph, host)
    // Keyed on the hostState object, which is remembered per host id, so a host switch reloads the
    // list, as does any change of refresh.
    LaunchedEffect(hostState, refresh.value) { HostListLoader(graph, hostState, error, services).load() }
    Column(Modifier.padding(8.dp)) {
        OutlinedTextField(filter.value, { filter.value = it }, Modifier.fillMaxWidth(), label = { Text("Filter") })
        (error.value as? String)?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        if (services.value == null && error.value == null) LinearProgressIndicator(Modifier.fillMaxWidth())
        ToolRunOutput(run)
        // Drops entries that are not ServiceUnit, then keeps units whose name contains the filter,
        // ignoring case: "SSH" keeps sshd.service, and an empty filter keeps every unit.
        val shown = services.value.orEmpty().filterIsInstance<ServiceUnit>().filter { it.unit.contains(filter.value, ignoreCase = true) }
        LazyColumn {
            items(shown, key = { it.unit }) { s ->
                // The card's menu opens on a tap; its items are the decompiled service actions.
                val menu = remember(s.unit) { mutableStateOf(false) }
                // The menu flag is keyed by unit name, so a reload does not reset an open menu,
                // while the card content is rebuilt when the unit object or the run changes.
                val card = remember(s, run) { ServiceCardContent(1, run.state, s, graph, menu, refresh) }
                Card({ menu.value = true }, Modifier.fillMaxWidth().padding(vertical = 4.dp).testTag("service_${s.unit}")) {
                    Column(Modifier.padding(12.dp)) { card(this, currentComposer, 0) }
                }
            }
        }
    }
}

@Composable
private fun DockerTab(graph: AppGraph, host: Host) {
    val containers = remember { mutableStateOf<List<DockerContainer>?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    val refresh = remember { mutableStateOf(0) }
    val run = rememberToolRun(graph, host)
    // Reruns on a host change or a refresh. A failure sets the error but keeps the last list, so
    // earlier cards stay visible under the message, and a success clears the error.
    LaunchedEffect(host.id, refresh.value) {
        try {
            containers.value = graph.hostCommands.listContainers(host)
            error.value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = SshErrors.describeError(e)
        }
    }
    // A scrolling Column with a for loop rather than a LazyColumn, so every container's card is
    // composed at once.
    Column(Modifier.padding(8.dp).verticalScroll(rememberScrollState())) {
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        if (containers.value == null && error.value == null) LinearProgressIndicator(Modifier.fillMaxWidth())
        ToolRunOutput(run)
        for (c in containers.value.orEmpty()) {
            val menu = remember(c.id) { U.d_2.M(false, null) }
            // The decompiled Docker card (UiContentLambda variant 3): status dot, name and image, its
            // menu (logs: ContainerDialogAction 0, the actions: DockerActionHandler 0), the status
            // chip and the ports. The tab reads no stats, so the CPU and RAM chips stay out.
            val card = remember(c, run) { UiContentLambda(c, menu, run.state, graph, U.X_2.of(refresh), null) }
            Card(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                Column(Modifier.padding(12.dp)) { Decompiled(z.w_2.of(this), card) }
            }
        }
    }
}

/**
 * Its first entry matches NetworkTab's starting tool; each button passes its own index together
 * with this list to the selector.
 */
private val probes = listOf("listening", "dns", "http", "ping", "port", "trace", "publicip")

/** The log viewer: the kernel log, the journal, its errors or a file, read again every 3 s while auto-refresh is on. */
@Composable
private fun LogsTab(graph: AppGraph, host: Host) {
    val run = rememberToolRun(graph, host)
    val source = remember { mutableStateOf("journal") }
    val path = remember { mutableStateOf("/var/log/syslog") }
    val autoRefresh = remember { mutableStateOf(false) }
    val output = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    val refresh = remember { mutableIntStateOf(0) }
    DisposableEffect(run) { onDispose { run.state.a = false } }
    // Changing source, auto-refresh or the refresh counter restarts the watch. Path is not a key,
    // so typing in the path field does not restart it by itself.
    LaunchedEffect(source.value, autoRefresh.value, refresh.intValue) {
        app.ui2.watchCommandOutput(run.state, graph, autoRefresh, source, path, output, error)
    }
    // The "sudo" marker asks for the password; the read runs again once it is given.
    LaunchedEffect(error.value) {
        // Keyed on the error, so one prompt is raised each time the error changes to "sudo". After
        // Cancel the error stays "sudo" and no new prompt comes. The retry clears the error and
        // bumps refresh, which restarts the watch.
        if (error.value == "sudo") run.sudoRetry.value = { error.value = null; refresh.intValue++ }
    }
    Column(Modifier.padding(8.dp).verticalScroll(rememberScrollState())) {
        Row(Modifier.horizontalScroll(rememberScrollState())) {
            // A source is picked through the decompiled ListItemSelector (the chosen name into the state).
            val sources = listOf("kernel", "journal", "journal-errors", "file")
            sources.forEachIndexed { i, s -> TextButton(ListItemSelector(i, U.X_2.of(source), sources) as () -> Unit) { Text(s) } }
        }
        if (source.value == "file") {
            OutlinedTextField(path.value, { path.value = it }, Modifier.fillMaxWidth(), label = { Text("File") })
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Auto-refresh", Modifier.weight(1f))
            Switch(autoRefresh.value, { autoRefresh.value = it })
            TextButton({ refresh.intValue++ }) { Text("Refresh") }
        }
        error.value?.takeIf { it != "sudo" }?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Text(output.value, Modifier.testTag("log_output"), fontFamily = FontFamily.Monospace)
        ToolRunOutput(run)
    }
}

@Composable
private fun NetworkTab(graph: AppGraph, hostState: MutableState<Any?>) {
    val tool = remember { mutableStateOf<Any?>("listening") }
    val target = remember { mutableStateOf<Any?>("") }
    val output = remember { mutableStateOf<Any?>("") }
    val loading = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    Column(Modifier.padding(8.dp).verticalScroll(rememberScrollState())) {
        Row(Modifier.horizontalScroll(rememberScrollState())) {
            // The current tool's button is disabled, which also marks the selection.
            probes.forEachIndexed { i, p -> TextButton(ListItemSelector(i, U.X_2.of(tool), probes) as () -> Unit, enabled = tool.value != p) { Text(p) } }
        }
        OutlinedTextField(target.value as String, { target.value = it }, Modifier.fillMaxWidth(), label = { Text("Target") })
        Button({
            // Set before launching, so the Run button disables at once; loadNetworkProbe receives
            // the same state.
            loading.value = true
            scope.launch {
                try {
                    loadNetworkProbe(graph, hostState, tool, target, output, loading)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    output.value = SshErrors.describeError(e)
                }
            }
        }, enabled = !loading.value) { Text("Run") }
        if (loading.value) LinearProgressIndicator(Modifier.fillMaxWidth())
        Text(output.value as String, fontFamily = FontFamily.Monospace)
    }
}

