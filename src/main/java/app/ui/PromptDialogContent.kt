/*
 * Builds the pieces of two connection-prompt dialogs: one confirms an unknown or changed host key,
 * the other takes a password. Each confirm button completes the prompt's reply. The password
 * pieces share the caller's password and remember-password states, so the fields edit exactly what
 * the confirm button sends. The keyChanged flag switches every host-key piece between the
 * unknown-key and changed-key wording and icon, and adds extra lines for a changed key.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.Warning
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.ssh.HostKeyPrompt
import app.ssh.PasswordPrompt
import com.fennono.app.R

// The parts of ScreenHost.PromptDialogs: the host-key and password prompts of a connection.

/** Trusts the presented key: the reply "yes" is what HostKeyCheck accepts. */
@Composable
fun HostKeyConfirmButton(prompt: HostKeyPrompt, keyChanged: Boolean) {
    TextButton(onClick = { prompt.reply.complete("yes") }) {
        Text(stringResource(if (keyChanged) R.string.host_key_trust_new else R.string.host_key_trust))
    }
}

/** Dismisses a prompt; the waiting connection gets a null reply. */
@Composable
fun PromptCancelButton(prompt: app.ssh.MutableState) {
    // The prompt here is the app.ssh.MutableState type, not the Compose MutableState imported
    // above.
    TextButton(onClick = { prompt.cancel() }) { Text(stringResource(R.string.prompt_cancel)) }
}

@Composable
fun HostKeyIcon(keyChanged: Boolean) {
    Icon(if (keyChanged) Icons.Outlined.Warning else Icons.Outlined.Lock, contentDescription = null)
}

@Composable
fun HostKeyTitle(keyChanged: Boolean) {
    Text(stringResource(if (keyChanged) R.string.host_key_changed_title else R.string.host_key_unknown_title))
}

@Composable
fun HostKeyMessage(keyChanged: Boolean, prompt: HostKeyPrompt) {
    Column {
        Text(stringResource(R.string.host_key_message, prompt.hostPort, prompt.keyType))
        Spacer(Modifier.height(8.dp))
        Text(prompt.fingerprint, fontFamily = FontFamily.Monospace)
        if (keyChanged) {
            Spacer(Modifier.height(8.dp))
            // This line shows only for a changed key and gives the previously stored key. A null
            // previousKey is shown as an empty value.
            Text(stringResource(R.string.host_key_previous, prompt.previousKey.orEmpty()), fontFamily = FontFamily.Monospace)
        }
    }
}

/** Answers with the typed password; a trailing \u0001 asks for it to be saved. */
@Composable
fun PasswordConfirmButton(prompt: PasswordPrompt, rememberPassword: MutableState<Boolean>, password: MutableState<String>) {
    TextButton(onClick = { prompt.reply.complete(password.value + if (rememberPassword.value) "\u0001" else "") }) {
        Text(stringResource(R.string.password_connect))
    }
}

@Composable
fun PasswordTitle() {
    Text(stringResource(R.string.password_title))
}

@Composable
fun PasswordFields(prompt: PasswordPrompt, password: MutableState<String>, rememberPassword: MutableState<Boolean>) {
    Column {
        // Shows who the password is for, written as user@hostLabel.
        Text("${prompt.user}@${prompt.hostLabel}")
        Spacer(Modifier.height(8.dp))
        // The field is single-line and masked. Each keystroke writes to the shared password state
        // that PasswordConfirmButton reads when clicked.
        OutlinedTextField(
            value = password.value,
            onValueChange = { password.value = it },
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Toggles the shared flag that decides whether the confirm reply carries the save
            // marker.
            Checkbox(checked = rememberPassword.value, onCheckedChange = { rememberPassword.value = it })
            Text(stringResource(R.string.password_remember))
        }
    }
}
