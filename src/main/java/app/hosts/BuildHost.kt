package app.hosts

import androidx.compose.runtime.MutableState
import app.crypto.FieldCipher
import com.fennono.app.data.Host

/**
 * The host that the connect form's fields describe (ConnectHostJob), stored like the editor's save:
 * trimmed texts, the port as a number (22 when it isn't one), the password encrypted. A host row
 * keeps a key id and a jump host id, not key texts or a proxy, so the form's key and proxy fields
 * are not part of it.
 */
@Suppress("UNUSED_PARAMETER")
fun buildHost(
    name: MutableState<String>, host: MutableState<String>, port: MutableState<String>,
    user: MutableState<String>, password: MutableState<String>, privateKey: MutableState<String>,
    passphrase: MutableState<String>, proxyHost: MutableState<String>, proxyPort: MutableState<String>,
    proxyUser: MutableState<String>, proxyPassword: MutableState<String>,
    proxyPrivateKey: MutableState<String>, proxyPassphrase: MutableState<String>,
): Host = Host(
    name = name.value.trim(),
    address = host.value.trim(),
    port = port.value.trim().toIntOrNull() ?: 22,
    username = user.value.trim(),
    password = if (password.value.isEmpty()) "" else FieldCipher.encrypt(password.value),
)
