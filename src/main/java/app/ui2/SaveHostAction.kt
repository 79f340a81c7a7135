/*
 * Writes the edited text to the form's path on the host over SSH. onDone runs only on success, and
 * onError runs otherwise.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import com.fennono.app.data.Host
import app.ssh.RemoteFile2
import app.ssh.SshErrors
import app.ui.AppContainer
import kotlinx.coroutines.CancellationException

suspend fun SaveHostAction(model: AppContainer, host: Host, form: RemoteFile2, onDone: () -> Unit, onError: (String) -> Unit, labelState: MutableState<String?>, busyState: MutableState<Boolean>) {
    try {
        model.sshConnector.save(host, form.path, labelState.value ?: "")
        onDone()
    } catch (e: CancellationException) {
        // Cancellation skips the busyState reset below.
        throw e
    } catch (e: Exception) {
        onError(SshErrors.describeError(e))
    }
    busyState.value = false
}
