package app.ui2

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.callbacks.ConnectionCallback
import app.core.AppContainer
import app.crypto.FieldCipher
import app.ssh.ConnectAttempt
import app.ssh.SshErrors
import app.ui.LocalAppContainer
import com.fennono.app.R
import com.fennono.app.data.Host
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The host form's menus and buttons (SettingsScreenContent), written from its calls.

/**
 * The SSH key menu of the host form: the stored keys (KeyDropdownContent); [keyPathState] holds
 * the chosen key's id. [keyState] is handed on by the form; nothing in the menu reads it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.KeyPickerMenu(
    keyState: MutableState<String>,
    keyPathState: MutableState<String?>,
    expanded: MutableState<Boolean>,
    navigator: ConnectionCallback,
) {
    val graph = LocalAppContainer.current
    val keys = remember(graph) { graph.database.keyDao().observeKeys() }.collectAsState(initial = emptyList())
    KeyDropdownContent(keys, keyPathState, expanded, navigator.real)
}

/**
 * The jump host menu: direct, or one of the other stored hosts (never the edited host itself);
 * [jumpState] holds the chosen host's id.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.JumpHostMenu(
    hostsState: MutableState<List<Host>>,
    jumpState: MutableState<String?>,
    expanded: MutableState<Boolean>,
    editedState: MutableState<Host?>,
) {
    val others = hostsState.value.filter { it.id != editedState.value?.id }
    val none = stringResource(R.string.jump_host_none)
    OutlinedTextField(
        value = others.firstOrNull { it.id == jumpState.value }?.displayName ?: none,
        onValueChange = {},
        modifier = Modifier.fillMaxWidth().menuAnchor(),
        readOnly = true,
        label = { Text(stringResource(R.string.jump_host)) },
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
        shape = MaterialTheme.shapes.medium,
    )
    ExposedDropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
        DropdownMenuItem(text = { Text(none) }, onClick = { jumpState.value = null; expanded.value = false })
        for (host in others) {
            DropdownMenuItem(text = { Text(host.displayName) }, onClick = { jumpState.value = host.id; expanded.value = false })
        }
    }
}

/** The form's port when the address is not empty and the port is 1..65535, else null (Test and Save stay off). */
fun formPort(address: String, port: String): Int? = app.ui.forward.parsePort(port)?.takeIf { address.isNotBlank() }

/**
 * The host as the form stands: the edited host (or a new one) with the form's fields; the password
 * is stored encrypted. Null when the address is empty or the port is not 1..65535.
 */
private fun formHost(
    edited: MutableState<Host?>, name: MutableState<String>, address: MutableState<String>,
    port: MutableState<String>, user: MutableState<String>, password: MutableState<String>,
    keyId: MutableState<String?>, group: MutableState<String>, color: MutableState<Int>,
    jump: MutableState<String?>, startup: MutableState<String>, notes: MutableState<String>,
    favorite: MutableState<Boolean>,
): Host? {
    val host = address.value.trim()
    val portNumber = formPort(host, port.value) ?: return null
    return (edited.value ?: Host()).copy(
        name = name.value.trim(),
        address = host,
        port = portNumber,
        username = user.value.trim(),
        password = if (password.value.isEmpty()) "" else FieldCipher.encrypt(password.value),
        keyId = keyId.value,
        groupName = group.value.trim(),
        color = color.value,
        jumpHostId = jump.value,
        startupCommand = startup.value,
        notes = notes.value,
        favorite = favorite.value,
        updatedAt = System.currentTimeMillis(),
    )
}

/**
 * Test connection: connects and signs in to the host as the form stands (its jump host too),
 * then disconnects; the outcome (true and a note, or false and the error) goes to [resultState].
 */
fun startConnectionTest(
    scope: CoroutineScope, busyState: MutableState<Boolean>, resultState: MutableState<Pair<Boolean, String>?>,
    graph: AppContainer, editedState: MutableState<Host?>,
    name: MutableState<String>, address: MutableState<String>, port: MutableState<String>,
    user: MutableState<String>, password: MutableState<String>, keyId: MutableState<String?>,
    group: MutableState<String>, color: MutableState<Int>, jump: MutableState<String?>,
    startup: MutableState<String>, notes: MutableState<String>, favorite: MutableState<Boolean>,
) {
    val host = formHost(editedState, name, address, port, user, password, keyId, group, color, jump, startup, notes, favorite) ?: return
    busyState.value = true
    resultState.value = null
    scope.launch {
        resultState.value = try {
            withContext(Dispatchers.IO) { ConnectAttempt(graph.sshConnectionManager, host, 0).run().disconnect() }
            true to graph.app.getString(R.string.connection_test_ok)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false to SshErrors.describeError(e)
        }
        busyState.value = false
    }
}

/** Save: stores the host as the form stands and goes back. */
fun saveHost(
    scope: CoroutineScope, graph: AppContainer, navigator: ConnectionCallback, editedState: MutableState<Host?>,
    name: MutableState<String>, address: MutableState<String>, port: MutableState<String>,
    user: MutableState<String>, password: MutableState<String>, keyId: MutableState<String?>,
    group: MutableState<String>, color: MutableState<Int>, jump: MutableState<String?>,
    startup: MutableState<String>, notes: MutableState<String>, favorite: MutableState<Boolean>,
) {
    val host = formHost(editedState, name, address, port, user, password, keyId, group, color, jump, startup, notes, favorite) ?: return
    scope.launch {
        graph.database.hostDao().insertHost(host)
        // The insert may resume on Room's thread; navigation belongs on the main thread.
        withContext(Dispatchers.Main) { navigator.navigateUp() }
    }
}
