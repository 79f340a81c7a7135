/*
 * Renames a remote file through container.files, building the new path from the old path's parent
 * and the given label. Any failure other than cancellation is shown as a described error, and the
 * listing reloads afterwards in both outcomes, using the current nameState value.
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

/** Renames [remote] to [label] within its directory, reports a failure, then reloads the listing. */
suspend fun CoroutineScope.hostConnect(
    container: AppContainer,
    host: Host,
    remote: RemoteFile2,
    label: String,
    scope: CoroutineScope,
    errorSink: SnackbarHostState,
    nameState: MutableState<String>,
    hostField: MutableState<*>,
    portField: MutableState<*>,
    userField: MutableState<*>,
    authField: MutableState<*>,
) {
    // Path building sits inside runCatching, so an exception from parentPath or childPath is
    // reported the same way as a failed rename.
    val result = runCatching {
        val slash = HostActions.parentPath(remote.path)
        val lbl = HostActions.childPath(slash, label)
        container.files.rename(host, remote.path, lbl)
    }
    result.exceptionOrNull()?.let {
        // Cancellation is rethrown rather than reported, because runCatching would otherwise
        // swallow it.
        if (it is CancellationException) throw it
        HostActions.showError(scope, errorSink, SshErrors.describeError(it))
    }
    HostActions.reloadListing(scope, nameState, hostField, portField, userField, container, authField, nameState.value)
}
