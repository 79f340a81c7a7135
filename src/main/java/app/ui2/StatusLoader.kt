/*
 * Sends the items to the monitor repository for update, replaces the observable list with the
 * returned one, then reloads the agent status; failures other than cancellation are shown as an
 * error message.
 */
package app.ui2

import app.di.AppContainer
import app.feedback.ErrorReporter
import app.ssh.SshErrors
import app.util.showErrorMessage
import com.fennono.app.data.Host
import com.fennono.app.monitor.AgentStatus
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

internal class StatusLoader(
    private val repository: AppContainer,
    private val host: Host,
    private val items: ArrayList<Any?>,
    private val targetList: SnapshotStateList<Any?>,
    private val agentState: MutableState<AgentStatus?>,
    private val scope: CoroutineScope,
    private val onError: ErrorReporter,
) {
    suspend operator fun invoke() {
        try {
            // Called before clearing, so a failed update keeps the old list.
            val list = repository.monitorRepository.updateList(host, items)

            targetList.clear()
            targetList.addAll(list)
            // Runs after the list is replaced; if this call throws, the new list stays but the
            // agent status keeps its old value.
            agentState.value = repository.monitorRepository.getAgentStatus(host)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            showErrorMessage(scope, onError, SshErrors.describeError(e))
        }
    }
}
