/*
 * Calls chmod on the host for the remote file's path, with port as its third argument. Any failure
 * other than cancellation becomes a described error message, and the listing is then reloaded
 * whether or not chmod failed.
 */
package app.ui2

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.fennono.app.data.Host
import core.AppContainer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import app.ssh.RemoteFile2
import app.ssh.SshErrors
import util.HostActions

/** Runs chmod on [remote] with [port], reports a failure, then reloads the listing. */
suspend fun CoroutineScope.forwardStart(
    container: AppContainer,
    host: Host,
    remote: RemoteFile2,
    port: Int,
    scope: CoroutineScope,
    errorSink: SnackbarHostState,
    nameState: MutableState<String>,
    hostField: MutableState<*>,
    portField: MutableState<*>,
    userField: MutableState<*>,
    authField: MutableState<*>,
) {
    val result = runCatching { container.files.chmod(host, remote.path, port) }
    result.exceptionOrNull()?.let {
        // runCatching also catches CancellationException, so it is rethrown here to let
        // cancellation stop the coroutine instead of showing an error and reloading.
        if (it is CancellationException) throw it
        HostActions.showError(scope, errorSink, SshErrors.describeError(it))
    }
    HostActions.reloadListing(scope, nameState, hostField, portField, userField, container, authField, nameState.value)
}
