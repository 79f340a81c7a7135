package app.ui.forward

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ssh.ForwardStatus
import app.ssh.PortForwardManager
import app.ui2.savePortForward
import app.ui.LocalAppContainer
import com.fennono.app.data.Host
import com.fennono.app.data.PortForward
import kotlinx.coroutines.launch

/** Starts a saved forward as the forwards list does: running status first, then the job. */
fun startForward(manager: PortForwardManager, forward: PortForward) {
    manager.setStatus(forward.id, ForwardStatus(running = true))
    manager.scope.launch { manager.connect(forward) }
}

/**
 * Saved port forwards (route forwards, or one host's with a host id): local (L), remote (R) and
 * dynamic SOCKS5 (D); add, edit, delete, start and stop with status and connection count.
 */
@Composable
fun PortForwardScreen(hid: String) {
    val graph = LocalAppContainer.current
    val manager = graph.portForwards
    val scope = rememberCoroutineScope()
    val states by manager.forwardStates.collectAsState()
    var forwards by remember { mutableStateOf<List<PortForward>>(emptyList()) }
    var hosts by remember { mutableStateOf<List<Host>>(emptyList()) }
    var reload by remember { mutableIntStateOf(0) }
    var editing by remember { mutableStateOf<PortForward?>(null) }

    LaunchedEffect(reload) {
        hosts = graph.database.hostDao().getHosts().filter { !it.deleted }
        forwards = graph.database.portForwardDao().getAll()
            .filter { !it.deleted && (hid.isEmpty() || it.hostId == hid) }
            .sortedBy { it.name.lowercase() }
    }

    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Port forwards", Modifier.weight(1f))
            TextButton(onClick = { editing = PortForward(hostId = hid.ifEmpty { hosts.firstOrNull()?.id ?: "" }) }) { Text("Add") }
        }
        LazyColumn(Modifier.fillMaxSize()) {
            items(forwards, key = { it.id }) { forward ->
                val status = states[forward.id] ?: ForwardStatus()
                Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(forward.name.ifEmpty { describe(forward) })
                        Text(describe(forward) + " · " + (hosts.firstOrNull { it.id == forward.hostId }?.displayName() ?: forward.hostId))
                        Text(
                            status.error ?: if (status.running) "Running · ${status.connections} connections" else "Stopped"
                        )
                    }
                    if (status.running) TextButton(onClick = { manager.stop(forward.id) }) { Text("Stop") }
                    else TextButton(onClick = { startForward(manager, forward) }) { Text("Start") }
                    TextButton(onClick = { editing = forward }) { Text("Edit") }
                    TextButton(onClick = {
                        manager.stop(forward.id)
                        scope.launch { savePortForward(graph, forward); reload++ }
                    }) { Text("Delete") }
                }
            }
        }
    }

    editing?.let { start ->
        ForwardEditor(start, hosts, onDismiss = { editing = null }) { saved ->
            editing = null
            scope.launch {
                graph.database.portForwardDao().upsertAll(listOf(saved))
                reload++
            }
        }
    }
}

private fun describe(f: PortForward) = when (f.type) {
    "L" -> "-L ${f.bindPort}:${f.destHost}:${f.destPort}"
    "R" -> "-R ${f.bindPort}:${f.destHost}:${f.destPort}"
    else -> "-D ${f.bindPort} (SOCKS5)"
}

/** A port from a form field: a number from 1 to 65535, or null for anything else. */
fun parsePort(text: String): Int? = text.trim().toIntOrNull()?.takeIf { it in 1..65535 }

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ForwardEditor(start: PortForward, hosts: List<Host>, onDismiss: () -> Unit, onSave: (PortForward) -> Unit) {
    var name by remember { mutableStateOf(start.name) }
    var type by remember { mutableStateOf(start.type) }
    var hostId by remember { mutableStateOf(start.hostId) }
    var bindPort by remember { mutableStateOf(start.bindPort.toString()) }
    var destHost by remember { mutableStateOf(start.destHost) }
    var destPort by remember { mutableStateOf(start.destPort.toString()) }
    var autoStart by remember { mutableStateOf(start.autoStart) }
    var error by remember { mutableStateOf<String?>(null) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Port forward") },
        text = {
            Column {
                OutlinedTextField(value = name, onValueChange = { name = it }, label = { Text("Name") }, singleLine = true)
                Row { listOf("L", "R", "D").forEach { t -> FilterChip(selected = type == t, onClick = { type = t }, label = { Text("-$t") }) } }
                Row { hosts.forEach { h -> FilterChip(selected = hostId == h.id, onClick = { hostId = h.id }, label = { Text(h.displayName()) }) } }
                OutlinedTextField(value = bindPort, onValueChange = { bindPort = it }, label = { Text("Port") }, singleLine = true)
                if (type != "D") {
                    OutlinedTextField(value = destHost, onValueChange = { destHost = it }, label = { Text("Destination host") }, singleLine = true)
                    OutlinedTextField(value = destPort, onValueChange = { destPort = it }, label = { Text("Destination port") }, singleLine = true)
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = autoStart, onCheckedChange = { autoStart = it })
                    Text("Start with the host's connection")
                }
                error?.let { Text(it) }
            }
        },
        confirmButton = {
            TextButton(onClick = {
                val bind = parsePort(bindPort)
                val dest = if (type == "D") start.destPort else parsePort(destPort)
                if (bind == null || dest == null || hostId.isEmpty()) {
                    error = if (hostId.isEmpty()) "Choose a host" else "Ports are numbers from 1 to 65535"
                } else {
                    onSave(start.copy(name = name.trim(), type = type, hostId = hostId, bindPort = bind,
                        destHost = destHost.trim(), destPort = dest, autoStart = autoStart, updatedAt = System.currentTimeMillis()))
                }
            }) { Text("Save") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
    )
}
