/*
 * Runs one command on one host as a coroutine body and stores the outcome under the host's id in a
 * shared snapshot map, so a multi-host run can launch one per host.
 */
package app.ui2

import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.core.AppContainer
import app.ssh.SshConnectionManager
import com.fennono.app.data.Host
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/** Runs [command] on one host of a multi-host run and stores its DoneResult or ErrorState. */
class HostRunSuspend(
    private val hostStates: SnapshotStateMap<String, Any>,
    private val host: Host,
    private val container: AppContainer,
    private val command: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        hostStates[host.id] = try {
            DoneResult(container.hostCommands.runCommand(host, command, 30L))
        } catch (e: Exception) {
            // Cancellation is rethrown so a cancelled run stops here instead of being stored as
            // this host's error.
            if (e is CancellationException) throw e
            ErrorState(SshConnectionManager.describeError(e))
        }
    }
}
