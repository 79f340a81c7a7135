/*
 * Builds the screen from two shared streams, the settings store and the vault's syncing flag, plus
 * form states that live only while the screen is composed. Which half of the sync section shows
 * depends only on the stored credentials, so signing in or out changes the screen once the
 * settings flow emits. Sign-in, sync and account deletion are handed the shared error state, while
 * the backup rows and the two document launchers report into the status state. The backup password
 * is read when a picked document comes back, not when its button is pressed.
 */
package app.ui.settings

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.components.SwitchRowImpl
import app.ui.LocalAppContainer
import app.ui2.DecryptFieldJob
import app.ui2.ExportToUriJob
import app.ui2.KeyFormContent
import composebridge.Decompiled
import app.ui2.RefreshAction
import app.ui2.PathBrowserAction
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.DateFormat
import java.util.Date

/**
 * The `sync` screen (NavDestinations.backup): sign in to the vault server (or create the account),
 * then sync now, sign out or delete the account, with the last sync time; whether keys sync; and
 * the encrypted backup file, exported to or restored from a document the user picks.
 */
@Composable
fun BackupScreen() {
    // The container supplies the settings store and the vault, and is passed on to every job and
    // action below.
    val graph = LocalAppContainer.current
    val context = androidx.compose.ui.platform.LocalContext.current
    // Work launched in this scope is cancelled when the screen leaves composition, including an
    // export or restore still running.
    val scope = rememberCoroutineScope()
    val settings by graph.settings.settings.collectAsState()
    // True while a vault sync runs; it both shows the progress bar and disables Sync now.
    val syncing by graph.vault.syncingState.collectAsState()
    // These form states use plain remember, so they are lost when the screen leaves composition or
    // the activity is recreated.
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    // Here it only switches the submit button's label; the submit action also receives it.
    val register = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val working = remember { mutableStateOf(false) }
    val confirmDelete = remember { mutableStateOf(false) }
    val backupPassword = remember { mutableStateOf("") }
    val status = remember { mutableStateOf<String?>(null) }
    // The picker passes null when the user backs out, and then nothing runs; otherwise the export
    // job gets the backup password as it stands at that moment.
    val exportLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/json")) { uri ->
        if (uri != null) scope.launch { ExportToUriJob(graph, backupPassword.value, context, uri, status)() }
    }
    // Restore reads the whole picked document as UTF-8 text before handing it to the decrypt job.
    val importLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) scope.launch {
            // The read runs on the IO dispatcher and use closes the stream even on failure; a null
            // stream gives null, which orEmpty turns into empty text for the decrypt job.
            val json = withContext(Dispatchers.IO) {
                context.contentResolver.openInputStream(uri)?.use { it.readBytes().toString(Charsets.UTF_8) }
            }
            DecryptFieldJob.run(context, graph, json.orEmpty(), backupPassword.value, status)
        }
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text("Vault sync", style = MaterialTheme.typography.titleLarge)
        // Signed in while both sync credentials are stored (VaultSync.isConfigured).
        if (settings.syncToken.isNotEmpty() && settings.syncPassphrase.isNotEmpty()) {
            Text(settings.syncEmail)
            // A lastSync of 0 reads as never; any other value is taken as epoch milliseconds in
            // the device's default date and time style, so 0 shows "Last sync: never".
            val last = if (settings.lastSync == 0L) "never" else DateFormat.getDateTimeInstance().format(Date(settings.lastSync))
            Text("Last sync: $last")
            if (syncing) LinearProgressIndicator()
            Row {
                // The old error is cleared before the refresh starts, so an earlier failure's
                // message does not sit beside a new attempt.
                Button(onClick = { error.value = null; scope.launch { RefreshAction(graph, error) } }, enabled = !syncing) { Text("Sync now") }
                OutlinedButton(onClick = { scope.launch { graph.vault.signOut() } }) { Text("Sign out") }
            }
            // Only raises the confirmation flag; the deletion itself runs from the dialog below.
            TextButton(onClick = { confirmDelete.value = true }) { Text("Delete account", color = MaterialTheme.colorScheme.error) }
        } else {
            Field(email, "Email", secret = false)
            Field(password, "Password", secret = true)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(register.value, { register.value = it })
                Text("New account")
            }
            // The email must be non-blank but the password only non-empty, so a password of spaces
            // passes while an email of spaces does not; working keeps the button off during a
            // submit.
            Button(
                // Sets working, clears the error and launches SubmitCredentials (PathBrowserAction kind 0).
                onClick = { PathBrowserAction(graph, U.X_2.of(working), U.X_2.of(error), U.X_2.of(email), U.X_2.of(password), U.X_2.of(register), f8.c_2.of(scope)).invoke() },
                enabled = !working.value && email.value.isNotBlank() && password.value.isNotEmpty(),
            ) { Text(if (register.value) "Create account" else "Sign in") }
        }
        // Keys go into the vault and come out of it only while this is on (VaultSync.readVault, applyVault).
        SwitchRowImpl("Sync SSH keys", settings.syncKeys, { on -> scope.launch { graph.settings.update { it.copy(syncKeys = on as Boolean) } } }, null, null, true)
        // Shown under either branch, so sync, sign-in and deletion errors all appear here.
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Spacer(Modifier.height(16.dp))
        HorizontalDivider()
        Text("Encrypted backup", style = MaterialTheme.typography.titleMedium)
        Field(backupPassword, "Backup password", secret = true)
        // Each button is the decompiled backup form's (KeyFormContent kind 0): enabled once the password
        // has 8 characters for "export", 1 otherwise; its click (SshKeyDao) clears the status and
        // opens the document picker, whose result exports or restores. SshKeyDao kind 0 reads none
        // of the form's other two states: the password state stands for them.
        val pw = U.X_2.of(backupPassword)
        // Both rows share one layout; mode picks the label and is passed to KeyFormContent, and
        // each row is paired with its own launcher.
        listOf("export" to exportLauncher, "import" to importLauncher).forEach { (mode, launcher) ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(if (mode == "export") "Export" else "Restore", Modifier.weight(1f))
                Decompiled(KeyFormContent(graph, pw, pw, pw, U.X_2.of(status), context, d.h_2(launcher), f8.c_2.of(scope), mode))
            }
        }
        // Text from the export and restore jobs, written through the shared status state.
        status.value?.let { Text(it) }
    }
    // The dialog sits outside the column so it overlays the whole screen; the flag is cleared
    // before deletion starts, so the dialog closes at once.
    if (confirmDelete.value) {
        AlertDialog(
            onDismissRequest = { confirmDelete.value = false },
            title = { Text("Delete account?") },
            confirmButton = {
                TextButton(onClick = {
                    confirmDelete.value = false
                    scope.launch {
                        // Cancellation is rethrown so the scope still stops; any other failure
                        // puts its message, or its toString when it has none, into the shared
                        // error state.
                        try { graph.vault.deleteAccount() } catch (e: CancellationException) { throw e } catch (e: Exception) { error.value = e.message ?: e.toString() }
                    }
                }) { Text("Delete") }
            },
            dismissButton = { TextButton(onClick = { confirmDelete.value = false }) { Text("Cancel") } },
        )
    }
}

@Composable
private fun Field(state: MutableState<String>, label: String, secret: Boolean) {
    // The state is hoisted: each keystroke writes straight into the caller's state, which the
    // buttons and launchers then read.
    OutlinedTextField(
        state.value, { state.value = it },
        label = { Text(label) },
        singleLine = true,
        visualTransformation = if (secret) PasswordVisualTransformation() else androidx.compose.ui.text.input.VisualTransformation.None,
    )
}

