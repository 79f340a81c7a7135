/*
 * Deletes one remote entry for a host over SFTP on the IO dispatcher, then reloads the form's
 * state. The host, the file and the Compose state holders are fixed at construction, so a caller
 * builds one instance and calls it as a suspend function from a coroutine; each call runs the
 * removal first and the refresh after it.
 */
package app.ui2

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.common.refreshState
import app.common.showError
import app.di.AppContainer
import app.ssh.RemoteFile
import app.ssh.SshErrors
import com.fennono.app.data.Host
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HostSyncCoroutine(
    private val repository: AppContainer,
    private val host: Host,
    private val remoteFile: RemoteFile,
    private val messages: CoroutineScope,
    private val snackbarState: SnackbarHostState,
    private val keyInput: MutableState<String>,
    private val passphraseInput: MutableState<String>,
    private val hostNameInput: MutableState<String>,
    private val busyFlag: MutableState<Boolean>,
    private val errorState: MutableState<String?>
) {
    suspend operator fun invoke() {
        // A failure is only reported; the form state is refreshed either way.
        runCatching { withContext(Dispatchers.IO) { repository.sftpConnector.removeEntry(host, remoteFile) } }
            .onFailure {
                // Cancellation is rethrown so the calling coroutine still stops, rather than
                // showing the cancellation to the user as an SSH error.
                if (it is CancellationException) throw it
                messages.showError(snackbarState, SshErrors.describeError(it))
            }
        // The key text is read here, after the removal has finished.
        refreshState(messages, keyInput, passphraseInput, hostNameInput, busyFlag, repository, errorState, keyInput.value)
    }
}
