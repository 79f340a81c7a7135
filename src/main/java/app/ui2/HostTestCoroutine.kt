/*
 * Lists a remote directory for a host on the IO dispatcher and publishes the listing, the resolved
 * path or an error description into the given Compose states.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import com.fennono.app.data.Host
import core.AppContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException
import app.ssh.SshErrors
import app.ssh.RemoteFile2
import app.ssh.canonicalizePathCoroutine

internal suspend fun hostTest(
    hostField: String,
    container: AppContainer,
    host: Host,
    home: MutableState<List<RemoteFile2>?>,
    path: MutableState<String?>,
    error: MutableState<String?>,
    loading: MutableState<Boolean?>,
) {
    try {
        var actualPath = hostField

        // An empty hostField means listing the home folder.
        if (hostField.isEmpty()) {
            actualPath = withContext(Dispatchers.IO) { canonicalizePathCoroutine(container.sshClient, host) }
        }

        val ssh = container.sshClient
        // The listing is stored before the path, and a failure in either call leaves both states
        // untouched.
        home.value = withContext(Dispatchers.IO) {
            ssh.listDirectory(host, actualPath)
        }

        path.value = actualPath
    } catch (exc: CancellationException) {
        // Cancellation is rethrown, so the loading flag keeps its value instead of being cleared.
        throw exc
    } catch (exc: Exception) {
        error.value = SshErrors.describeError(exc)
    }

    // Reached after success or a handled error, always ending the loading state.
    loading.value = false
}
