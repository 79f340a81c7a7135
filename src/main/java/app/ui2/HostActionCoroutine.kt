package app.ui2

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.ssh.RemoteFile2
import app.ssh.SshErrors
import app.ssh.listDirectoryCoroutine
import com.fennono.app.data.Host
import core.AppGraph
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The host's file action (ActionHandler kind 2): removes the remote file through the SFTP
 * connector, then lists the current path again into the entries state, with the busy flag set
 * while it runs; a failure goes to the error state and the snackbar.
 */
@Suppress("UNCHECKED_CAST")
internal class HostActionCoroutine(
    private val graph: AppGraph,
    private val host: Host,
    private val file: RemoteFile2,
    private val scope: CoroutineScope,
    private val snackbar: SnackbarHostState,
    private val hostsRows: MutableState<*>,
    private val entries: MutableState<*>,
    private val errMsg: MutableState<*>,
    private val busy: MutableState<*>,
    private val path: MutableState<*>,
) {
    suspend fun run() {
        (busy as MutableState<Any?>).value = true
        try {
            val list = withContext(Dispatchers.IO) {
                graph.sftpConnector.removeEntry(host, file)
                listDirectoryCoroutine(graph.sftpConnector, host, path.value as String)
            }
            (entries as MutableState<Any?>).value = list
            (errMsg as MutableState<Any?>).value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val message = SshErrors.describeError(e)
            (errMsg as MutableState<Any?>).value = message
            snackbar.showSnackbar(message)
        } finally {
            busy.value = false
        }
    }
}
