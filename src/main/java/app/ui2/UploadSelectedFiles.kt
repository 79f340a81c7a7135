/*
 * Uploads each selected content URI into the current remote directory, one after another on the IO
 * dispatcher, then clears the progress state and hands the directory to HostActions.finishUpload.
 * Each file's name and size come from the content resolver's display-name and size columns when
 * present; otherwise the name is the URI's last path segment (or "file") and the size is 0. A
 * failed upload is reported through the snackbar and the loop moves on to the next URI, while a
 * URI whose stream cannot be opened is skipped silently.
 */
package app.ui2

import android.content.Context
import android.net.Uri
import app.common.HostActions
import app.core.AppContainer
import app.ssh.SshErrors
import app.ssh.UploadCoroutine
import com.fennono.app.data.Host
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadSelectedFiles(
    val uris: List<Uri>,
    val context: Context,
    val container: AppContainer,
    val host: Host,
    val currentDirState: androidx.compose.runtime.MutableState<String>,
    val progressState: androidx.compose.runtime.MutableState<Transfer?>,
    val scope: CoroutineScope,
    val snackbar: Q.m3_2,
    val entriesState: androidx.compose.runtime.MutableState<List<app.ssh.RemoteFile2>>,
    val loadingState: androidx.compose.runtime.MutableState<Boolean>,
    val errorState: androidx.compose.runtime.MutableState<String?>,
    val hostState: androidx.compose.runtime.MutableState<Host?>,
) {
    suspend fun upload() {
        for (uri in uris) {
            var name = uri.lastPathSegment ?: "file"
            var size = 0L
            context.contentResolver.query(uri, null, null, null, null)?.use { c ->
                if (c.moveToFirst()) {
                    val n = c.getColumnIndex("_display_name")
                    if (n >= 0) name = c.getString(n)
                    val s = c.getColumnIndex("_size")
                    if (s >= 0) size = c.getLong(s)
                }
            }
            try {
                // continue here skips to the next URI in the for loop, and no error is reported
                // for it.
                val stream = context.contentResolver.openInputStream(uri) ?: continue
                withContext(
                    Dispatchers.IO,
                    UploadCoroutine(
                        container.sshClient,
                        host,
                        HostActions.joinPath(currentDirState.value, name),
                        stream,
                        size,
                        TransferProgress(1, name, progressState),
                    ),
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                HostActions.reportError(scope, snackbar, SshErrors.describeError(e))
            }
        }
        progressState.value = null
        // Read after the loop, so finishUpload gets the directory that is current when all uploads
        // end, even if it changed meanwhile.
        val target = currentDirState.value
        HostActions.finishUpload(
            scope,
            currentDirState,
            entriesState,
            loadingState,
            errorState,
            container,
            hostState,
            target,
        )
    }
}
