/*
 * Click handler for the multi-host run button. When paywalled, it navigates to the paywall route.
 * Otherwise it marks each selected host as pending, then launches one snippet job and one job per
 * host.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.core.AppContainer
import app.nav.NavigatorRef
import com.fennono.app.data.Host
import com.fennono.app.data.Snippet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SyncHostsAction(
    val paywalled: Boolean,
    val navigator: NavigatorRef,
    val hostStates: SnapshotStateMap<String, Any>,
    val hostsState: MutableState<List<Host>>,
    val selectedIds: SnapshotStateList<String>,
    val snippetsState: MutableState<List<Snippet>>,
    val snippetId: String,
    val scope: CoroutineScope,
    val repository: AppContainer,
    val sessionKey: String,
) : () -> Unit {
    override fun invoke() {
        if (!paywalled) {
            // Hosts keep their list order; selected ids that match no host are dropped.
            val hosts = hostsState.value.filter { selectedIds.contains(it.id) }
            // Clearing first removes results of an earlier run, so the map holds only this run's
            // hosts, each set to PendingRun before its job starts.
            hostStates.clear()
            for (host in hosts) {
                hostStates[host.id] = PendingRun
            }
            // If no snippet has this id, the snippet job is skipped but the host jobs still start;
            // launch does not wait, so the jobs run in scope with no order among them.
            val snippet = snippetsState.value.firstOrNull { it.id == snippetId }
            if (snippet != null) {
                scope.launch(block = SnippetRunSuspend(repository, snippet))
            }
            // 每台选中的主机各启动一个任务
            for (host in hosts) {
                scope.launch(block = HostRunSuspend(hostStates, host, repository, sessionKey))
            }
        } else {
            NavigatorRef.navigate(navigator, "paywall")
        }
    }
}
