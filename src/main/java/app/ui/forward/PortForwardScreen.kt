/*
 * Lists the saved port forwards, either all of them or only one host's, and opens an editor to
 * add, change or delete one. Both database reads run in a LaunchedEffect keyed on a reload
 * counter, and every save or delete increments that counter once its write finishes, so the list
 * is read again. The editing state drives the editor: a non-null value shows it with that forward
 * as starting values, and each editor callback sets it back to null first. Saving and deleting
 * stop the forward by id before the database write is launched. parsePort and ForwardEditor turn
 * the form's text fields into a copy of the starting forward.
 */
package app.ui.forward

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.Navigator
import app.ui.monitor.ConnectionCallback
import app.ui2.HostPicker
import app.ui2.TunnelScreenContent
import app.ui2.deletePortForward
import app.ui.LocalAppContainer
import com.fennono.app.data.Host
import com.fennono.app.data.PortForward
import kotlinx.coroutines.launch

/**
 * Saved port forwards (route forwards, or one host's with a host id): local (L), remote (R) and
 * dynamic SOCKS5 (D). The list and its cards are TunnelScreenContent's (kinds 1 and 3, start and
 * stop by each card's switch through CallbackAdapter kind 3); add, edit and delete go through the
 * editor dialog here.
 */
@Composable
fun PortForwardScreen(hid: String) {
    // The app container: the source of the database DAOs and of portForwards, which stops running
    // forwards.
    val graph = LocalAppContainer.current
    val scope = rememberCoroutineScope()
    // Kept as the state object rather than a delegated var because TunnelScreenContent receives
    // the state itself.
    val forwards = remember { mutableStateOf<List<PortForward>>(emptyList()) }
    var hosts by remember { mutableStateOf<List<Host>>(emptyList()) }
    // Only a key. Its value means nothing, and incrementing it is what restarts the LaunchedEffect
    // below.
    var reload by remember { mutableIntStateOf(0) }
    // Null while the editor is closed. Otherwise it is the forward whose values the editor starts
    // from.
    var editing by remember { mutableStateOf<PortForward?>(null) }

    // Runs at first composition and after each reload++. Rows marked deleted are dropped from both
    // lists, an empty hid keeps every host's forwards, and the sort ignores case, so "b" and "B"
    // sort together.
    LaunchedEffect(reload) {
        hosts = graph.database.hostDao().getHosts().filter { !it.deleted }
        forwards.value = graph.database.portForwardDao().getAll()
            .filter { !it.deleted && (hid.isEmpty() || it.hostId == hid) }
            .sortedBy { it.name.lowercase() }
    }
    // A new forward gets hid as its host. With an empty hid it gets the first listed host, or an
    // empty host id when no host is stored.
    val onAdd = { editing = PortForward(hostId = hid.ifEmpty { hosts.firstOrNull()?.id ?: "" }) }
    // Remembered once, so TunnelScreenContent keeps one Navigator, whose call opens the editor on
    // the forward it is given.
    val navigator = remember { Navigator { editing = it } }

    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Port forwards", Modifier.weight(1f))
            TextButton(onClick = onAdd) { Text("Add") }
        }
        // TunnelScreenContent returns a function of padding values, which is called here with zero
        // padding. ConnectionCallback is built again from the current host list on each
        // composition.
        TunnelScreenContent(forwards, navigator, ConnectionCallback(graph, hosts), onAdd)(PaddingValues(0.dp))
    }

    // The editor runs through the decompiled-form widgets.ComposeUi.PortForwardList (its restart
    // lambda is PortForwardContent kind 1); Delete only for a stored forward.
    editing?.let { start ->
        widgets.ComposeUi.PortForwardList(start, ArrayList(hosts), forwards.value.any { it.id == start.id },
            F6.a_2 { editing = null },
            F6.k_2 { s ->
                val saved = s as PortForward
                // The editor closes at once, before the asynchronous write has finished.
                editing = null
                // A running forward is stopped before its settings change.
                graph.portForwards.stop(saved.id)
                // reload++ comes after upsertAll inside the same coroutine, so the reread sees the
                // saved row.
                scope.launch {
                    graph.database.portForwardDao().upsertAll(listOf(saved))
                    reload++
                }
            },
            F6.a_2 {
                // Delete mirrors save: close the editor, stop the forward under start.id, then
                // delete and reload in one coroutine.
                editing = null
                graph.portForwards.stop(start.id)
                scope.launch { deletePortForward(graph, start); reload++ }
            },
            U.p_2(currentComposer), 0,
        )
    }
}

/** A port from a form field: a number from 1 to 65535, or null for anything else. */
fun parsePort(text: String): Int? = text.trim().toIntOrNull()?.takeIf { it in 1..65535 }

/**
 * Each field lives in its own remembered state, seeded from start only on first composition. A
 * different start passed later does not reset fields already shown, and the ports are edited as
 * text.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ForwardEditor(start: PortForward, hosts: List<Host>, onDismiss: () -> Unit, onDelete: (() -> Unit)?, onSave: (PortForward) -> Unit) {
    var name by remember { mutableStateOf(start.name) }
    var type by remember { mutableStateOf(start.type) }
    // Kept as a state object so HostPicker can write the chosen host id into it, while hostId
    // below reads it.
    val hostIdState = remember { mutableStateOf(start.hostId) }
    val hostId by hostIdState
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
                // The three kinds are chosen with chips labelled with a leading dash: -L, -R and
                // -D.
                Row { listOf("L", "R", "D").forEach { t -> FilterChip(selected = type == t, onClick = { type = t }, label = { Text("-$t") }) } }
                HostPicker(hosts, hostIdState)
                OutlinedTextField(value = bindPort, onValueChange = { bindPort = it }, label = { Text("Port") }, singleLine = true)
                // For D the destination fields are hidden, but destHost keeps its value and is
                // still trimmed and saved.
                if (type != "D") {
                    OutlinedTextField(value = destHost, onValueChange = { destHost = it }, label = { Text("Destination host") }, singleLine = true)
                    OutlinedTextField(value = destPort, onValueChange = { destPort = it }, label = { Text("Destination port") }, singleLine = true)
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = autoStart, onCheckedChange = { autoStart = it })
                    Text("Start with the host's connection")
                }
                // Set only by the Save button, so a message stays until a later Save succeeds or
                // fails differently.
                error?.let { Text(it) }
            }
        },
        confirmButton = {
            TextButton(onClick = {
                val bind = parsePort(bindPort)
                val dest = if (type == "D") start.destPort else parsePort(destPort)
                if (bind == null || dest == null || hostId.isEmpty()) {
                    // A missing host takes precedence, so an empty host with bad ports shows
                    // "Choose a host".
                    error = if (hostId.isEmpty()) "Choose a host" else "Ports are numbers from 1 to 65535"
                } else {
                    // copy keeps every field of start not named here, such as its id. updatedAt is
                    // set to the current time in milliseconds.
                    onSave(start.copy(name = name.trim(), type = type, hostId = hostId, bindPort = bind,
                        destHost = destHost.trim(), destPort = dest, autoStart = autoStart, updatedAt = System.currentTimeMillis()))
                }
            }) { Text("Save") }
        },
        dismissButton = {
            Row {
                // The Delete button appears only when onDelete is non-null.
                onDelete?.let { TextButton(onClick = it) { Text("Delete") } }
                TextButton(onClick = onDismiss) { Text("Cancel") }
            }
        },
    )
}
