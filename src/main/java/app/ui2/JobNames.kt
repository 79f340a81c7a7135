package app.ui2

import androidx.compose.material3.SnackbarHostState
import app.alerts.Settings
import kotlinx.coroutines.CoroutineScope

// Names the first commit's jobs and suspend bodies (TestAlertChannel, RefreshCoroutine) call, handed
// on to the built members that do that job.

/** Shows [message] in [snackbar] without waiting for it (the file browser's showError). */
internal fun launchPing(scope: CoroutineScope, snackbar: SnackbarHostState, message: String) =
    util.HostActions.showError(scope, snackbar, message)

/**
 * RefreshCoroutine's flag: the settings body's switch of kind 4 (vibrate on keys), the kind its
 * change handler (ValueSetter, built as SettingChangeHandler) launches RefreshCoroutine for.
 */
fun Settings.copy(autoSync: Boolean): Settings = copy(vibrateKeys = autoSync)

/** The SSH error texts, under the name TestAlertChannel calls them by (it imports none). */
typealias SshErrors = app.ssh.SshErrors
