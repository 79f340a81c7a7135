/*
 * Saves a remote file into a content Uri and reports the result in a snackbar. It opens the output
 * stream, runs the download on the IO dispatcher, then shows the formatted success string or the
 * SSH error text, and finally clears the progress state.
 */
package app.ui2

import android.content.Context
import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.core.AppContainer
import app.ssh.RemoteFile2
import app.ssh.SshErrors
import app.ssh.StreamDownloadTask
import app.util.HostActions
import com.fennono.app.data.Host
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExportHostSuspend(
    val context: Context,
    val uri: Uri,
    val repository: AppContainer,
    val host: Host,
    val request: RemoteFile2,
    val progress: MutableState<Any?>,
    val scope: CoroutineScope,
    val snackbarHost: SnackbarHostState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        try {
            // A null stream from the resolver ends the call at once, before any message and before
            // the progress reset.
            val output = context.contentResolver.openOutputStream(uri) ?: return
            val transfer = repository.fileTransfer
            // StreamDownloadTask runs as the block on IO; withContext suspends until it finishes,
            // so the success message follows only a completed download.
            withContext(
                Dispatchers.IO,
                StreamDownloadTask(transfer, host, request.path, output, TransferProgress(0, request, progress)),
            )
            val message = context.getString(2131689696, request.name)
            HostActions.showMessage(scope, snackbarHost, message)
        } catch (failure: CancellationException) {
            throw failure
        } catch (failure: Exception) {
            // Any other exception from opening or downloading shows the SSH error text instead of
            // the success message.
            HostActions.showMessage(scope, snackbarHost, SshErrors.message(failure))
        }
        progress.value = null
    }
}
