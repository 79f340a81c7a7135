/*
 * Reads a remote file's text on the IO dispatcher and stores it in attachments. Any failure other
 * than cancellation is turned into a described error that is passed to state, followed by a call
 * to pending. On failure, attachments keeps its previous value.
 */
package app.ui2

import app.core.AppContainer
import app.ssh.RemoteFile2
import app.ssh.ReadFileCoroutine
import app.ssh.SshErrors
import com.fennono.app.data.Host
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchRemoteText(
    val container: AppContainer,
    val host: Host,
    val file: RemoteFile2,
    val state: (String) -> Unit,
    val pending: () -> Unit,
    val attachments: androidx.compose.runtime.MutableState<String?>,
) {
    suspend fun fetch() {
        try {
            attachments.value =
                withContext(
                    Dispatchers.IO,
                    ReadFileCoroutine(
                        container.sshClient,
                        host,
                        file.path,
                        2_000_000L
                    ),
                )
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the caller is not reported as a read error by the
            // handler below.
            throw e
        } catch (e: Exception) {
            state(SshErrors.describeError(e))
            pending()
        }
    }
}
