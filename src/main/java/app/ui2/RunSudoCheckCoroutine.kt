/*
 * Runs the agent install job against host, appending each string the job hands its callback to
 * output. Cancellation is rethrown; a SUDO_PASSWORD_REQUIRED message sets passwordRequired, and
 * any other exception adds a marked, described line.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.core.AppContainer
import app.ssh.SshErrors
import com.fennono.app.data.Host
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class RunSudoCheckCoroutine(
    val container: AppContainer,
    val host: Host,
    val securityPassword: String?,
    val output: SnapshotStateList<String>,
    val passwordRequired: MutableState<Boolean>,
    val busy: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            app.agent.AgentInstallJob(container.agentClient, host, { output.add(it) }, securityPassword).run()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The remote side signals a missing sudo password with this exact message.
            if (e.message == "SUDO_PASSWORD_REQUIRED") {
                passwordRequired.value = true
            } else {
                output.add("\u2716 " + SshErrors.describeError(e))
            }
        }
        // Reached after success or a caught exception, but a rethrown cancellation skips it, so
        // busy stays true when the job is cancelled.
        busy.value = false
    }
}
