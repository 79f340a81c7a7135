/*
 * Lists the stored SSH keys live from the key DAO and opens one of three dialogs driven by screen
 * state: the key form for generating or importing, the install dialog, and a delete confirmation.
 * Each dialog shows while its state is non-null and is closed by setting that state back to null.
 * Saving and deleting run in the screen's coroutine scope. SshKeyValidator receives the form's
 * states and hands a finished key back through onSave, where it is upserted. Installing is handed
 * to KeyFormContent with the picked host, busy and auto-add states.
 */
package app.ui.common

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui2.HostPicker
import app.ui2.KeyFormContent
import composebridge.Decompiled
import app.ui2.DeleteSshKeyCoroutine
import app.ui2.SshKeyValidator
import app.ui.LocalAppContainer
import com.fennono.app.data.Host
import com.fennono.app.data.SshKey
import kotlinx.coroutines.launch

/**
 * SSH keys (route keys): list, generate Ed25519 or RSA-4096, import a private key, copy or share
 * the public key, install it on a host's authorized_keys, delete.
 */
@Composable
fun KeysScreen() {
    val context = LocalContext.current
    val graph = LocalAppContainer.current
    val scope = rememberCoroutineScope()
    // The list starts empty until the DAO flow emits, then recomposes on every change to the
    // stored keys.
    val keys by graph.database.keyDao().observeKeys().collectAsState(emptyList())
    // This is the single status line shown above the list. It is set by the copy button and by the
    // install dialog's onMessage.
    var message by remember { mutableStateOf<String?>(null) }
    // Holds "generate" or "import" while the key form is open, and null closes it.
    var form by remember { mutableStateOf<String?>(null) }
    var installing by remember { mutableStateOf<SshKey?>(null) }
    var deleting by remember { mutableStateOf<SshKey?>(null) }

    // The header's Generate and Import buttons only open the form in the matching mode.
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("SSH keys", Modifier.weight(1f))
            TextButton(onClick = { form = "generate" }) { Text("Generate") }
            TextButton(onClick = { form = "import" }) { Text("Import") }
        }
        message?.let { Text(it, Modifier.padding(16.dp, 4.dp)) }
        LazyColumn(Modifier.fillMaxSize()) {
            // Rows are keyed by key id, so they keep their identity when the list changes.
            items(keys, key = { it.id }) { key ->
                Column(Modifier.fillMaxWidth().padding(16.dp, 8.dp)) {
                    // A key with an empty name uses its type as the title.
                    Text(key.name.ifEmpty { key.type })
                    Text(key.type)
                    Row {
                        // Copies only the public key to the system clipboard, labelled with the
                        // key's name.
                        TextButton(onClick = {
                            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            clipboard.setPrimaryClip(ClipData.newPlainText(key.name, key.publicKey))
                            message = "Public key copied"
                        }) { Text("Copy") }
                        // Share sends the public key as plain text through a chooser.
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that may
                        // not be an Activity.
                        TextButton(onClick = {
                            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, key.publicKey)
                            context.startActivity(Intent.createChooser(send, key.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                        }) { Text("Share") }
                        TextButton(onClick = { installing = key }) { Text("Install") }
                        TextButton(onClick = { deleting = key }) { Text("Delete") }
                    }
                }
            }
        }
    }

    // onSave closes the form before the upsert is launched, so the dialog does not wait for the
    // database write.
    form?.let { mode -> KeyForm(mode, onDismiss = { form = null }) { saved ->
        form = null
        scope.launch { graph.database.keyDao().upsertAll(listOf(saved)) }
    } }
    // Install outcomes arrive as strings and become the screen's message.
    installing?.let { key -> InstallDialog(key, onDismiss = { installing = null }) { message = it } }
    // Confirming clears deleting before launching the delete, so the dialog closes at once.
    // DeleteSshKeyCoroutine is invoked with the launched coroutine as its argument.
    deleting?.let { key ->
        AlertDialog(
            onDismissRequest = { deleting = null },
            title = { Text("Delete " + key.name + "?") },
            confirmButton = { TextButton(onClick = { deleting = null; scope.launch { DeleteSshKeyCoroutine(graph, key).invoke(this) } }) { Text("Delete") } },
            dismissButton = { TextButton(onClick = { deleting = null }) { Text("Cancel") } },
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun KeyForm(mode: String, onDismiss: () -> Unit, onSave: (SshKey) -> Unit) {
    val scope = rememberCoroutineScope()
    // Generated keys default to Ed25519. The type is offered only in generate mode, while pem and
    // passphrase are edited only in import mode.
    val type = remember { mutableStateOf("ed25519") }
    val name = remember { mutableStateOf("") }
    val pem = remember { mutableStateOf("") }
    val passphrase = remember { mutableStateOf("") }
    val error = remember { mutableStateOf("") }
    // busy is set on click and passed to SshKeyValidator along with error. Save stays disabled
    // while busy is true, and error is cleared on every attempt.
    val busy = remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(if (mode == "generate") "Generate key" else "Import key") },
        text = {
            Column {
                OutlinedTextField(value = name.value, onValueChange = { name.value = it }, label = { Text("Name") }, singleLine = true)
                if (mode == "generate") {
                    Row {
                        FilterChip(selected = type.value == "ed25519", onClick = { type.value = "ed25519" }, label = { Text("Ed25519") })
                        FilterChip(selected = type.value == "rsa", onClick = { type.value = "rsa" }, label = { Text("RSA 4096") })
                    }
                } else {
                    OutlinedTextField(value = pem.value, onValueChange = { pem.value = it }, label = { Text("Private key") }, minLines = 4)
                    OutlinedTextField(value = passphrase.value, onValueChange = { passphrase.value = it }, label = { Text("Passphrase") }, singleLine = true)
                }
                if (busy.value) Text("Working…")
                if (error.value.isNotEmpty()) Text(error.value)
            }
        },
        confirmButton = {
            TextButton(enabled = !busy.value, onClick = {
                busy.value = true
                error.value = ""
                scope.launch { SshKeyValidator(onSave, mode, type, name, pem, passphrase, error, busy)() }
            }) { Text("Save") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun InstallDialog(key: SshKey, onDismiss: () -> Unit, onMessage: (String) -> Unit) {
    val context = LocalContext.current
    val graph = LocalAppContainer.current
    val scope = rememberCoroutineScope()
    var hosts by remember { mutableStateOf<List<Host>>(emptyList()) }
    val hostId = remember { mutableStateOf<String?>(null) }
    // Starts ticked, so by default the key is also used for the chosen host.
    val autoAdd = remember { mutableStateOf(true) }
    val busy = remember { mutableStateOf(false) }
    // Loads the hosts once when the dialog enters composition, leaving out any marked deleted. The
    // picker stays empty until then.
    LaunchedEffect(Unit) { hosts = graph.database.hostDao().getHosts().filter { !it.deleted } }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Install " + key.name) },
        text = {
            Column {
                HostPicker(hosts, hostId)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = autoAdd.value, onCheckedChange = { autoAdd.value = it })
                    Text("Use this key for the host")
                }
                if (busy.value) Text("Installing…")
            }
        },
        confirmButton = {
            // The decompiled confirm (KeyFormContent kind 1): enabled once a host is chosen and
            // while not busy; its click (SshKeyDao) runs AuthorizedKeyInstaller.
            val confirm = remember(key) {
                KeyFormContent(F6.a_2 { onDismiss() }, F6.k_2 { onMessage(it as String) }, graph, U.X_2.of(hostId), U.X_2.of(busy),
                    U.X_2.of(autoAdd), context, key, f8.c_2.of(scope))
            }
            Decompiled(confirm)
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
    )
}
