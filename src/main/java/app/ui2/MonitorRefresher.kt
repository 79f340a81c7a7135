/*
 * Reloads the monitor data for one host: agent status first, then agents, items and sessions, each
 * list cleared and refilled in turn. A failure stops the sequence and stores a readable error;
 * loading is switched off afterwards unless the coroutine was cancelled.
 */
package app.ui2

import app.di.AppContainer
import app.ssh.SshErrors
import com.fennono.app.data.Host
import com.fennono.app.monitor.AgentStatus
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CancellationException

internal class MonitorRefresher(
    private val repository: AppContainer,
    private val host: Host,
    private val agentList: SnapshotStateList<Any?>,
    private val itemList: SnapshotStateList<Any?>,
    private val sessionList: SnapshotStateList<Any?>,
    private val statusState: MutableState<AgentStatus?>,
    private val errorState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        try {
            statusState.value = repository.monitorRepository.getAgentStatus(host)
            agentList.clear()
            agentList.addAll(repository.monitorRepository.listAgents(host))
            // Each list is cleared before its query runs, so if that query throws, the list stays
            // empty while the lists before it already hold fresh data.
            itemList.clear()
            itemList.addAll(repository.monitorRepository.listItems(host))
            sessionList.clear()
            sessionList.addAll(repository.monitorRepository.listSessions(host, 0L))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorState.value = SshErrors.describeError(e)
        }
        loadingState.value = false
    }
}
