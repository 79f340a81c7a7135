/*
 * Dispatches one untyped callback to three behaviours chosen by kind, reading its Any? constructor
 * slots differently in each branch. Kind 0 receives a LazyListScope and adds the host statistics
 * items. Kind 1 receives picked URIs and launches an upload for the current host. Any other kind
 * receives optional text, sets hostState to false and launches an input job. One slot can hold
 * different types: database is a HostViewModel for kind 0, a Context for kind 1 and an
 * AppContainer otherwise. The casts below therefore define what each caller must supply, and a
 * mismatch throws ClassCastException when invoked.
 */
package app.ui2

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.core.AppContainer
import app.stats.HostStats
import app.viewmodel.HostViewModel
import com.fennono.app.data.Host
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HostScreenContent2(
    private val kind: Int,
    private val hostState: MutableState<Any?>,
    private val uiState: Any?,
    private val database: Any?,
    private val hostsState: Any?,
    private val keysState: Any?,
    private val groupsState: Any?,
    private val portsState: Any?,
    private val usersState: Any?,
    private val filterState: Any?,
    private val pendingState: Any?,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Builds the items of the host statistics LazyColumn
                val scope = value as LazyListScope
                val stats = uiState as HostStats
                val viewModel = database as HostViewModel
                // Items appear in the order of these item calls. Only the header gets hostState
                // and the view model.
                scope.item(content = StatsHeaderItem(stats, viewModel, hostState, 1))
                scope.item(content = StatsSectionItem(stats, 1))
                // The six lists are paired two by two into chart variants 0, 1 and 2.
                scope.item(
                    content = HistoryChartItem(
                        hostsState as SnapshotStateList<*>,
                        keysState as SnapshotStateList<*>,
                        0,
                    )
                )
                scope.item(
                    content = HistoryChartItem(
                        groupsState as SnapshotStateList<*>,
                        portsState as SnapshotStateList<*>,
                        1,
                    )
                )
                scope.item(
                    content = HistoryChartItem(
                        usersState as SnapshotStateList<*>,
                        filterState as SnapshotStateList<*>,
                        2,
                    )
                )
                scope.item(content = HistoryTableItem(5, pendingState as SnapshotStateList<*>, stats))
                // A timestamp of zero or less omits section 3. For example, a HostStats with
                // timestamp 0 shows sections 1 and 5 only.
                if (stats.timestamp > 0L) {
                    scope.item(content = StatsSectionItem(stats, 3))
                }
                scope.item(content = StatsSectionItem(stats, 5))
                scope.item(content = StatsDetailItem(stats, viewModel, 5))
                // Detail variant 1 is added only when stats has items, so an empty list yields
                // details 5 and 3.
                if (stats.items.isNotEmpty()) {
                    scope.item(content = StatsDetailItem(stats, viewModel, 1))
                }
                scope.item(content = StatsDetailItem(stats, viewModel, 3))
            }
            1 -> {
                val uris = value as List<Uri>
                // With no host selected, nothing is launched and the picked URIs are dropped.
                val host = hostState.value as Host?
                if (host != null) {
                    val keys = keysState as MutableState<Any?>
                    val scope = uiState as CoroutineScope
                    val filter = filterState as MutableState<Any?>
                    val pending = pendingState as MutableState<Any?>
                    val context = database as Context
                    val container = hostsState as AppContainer
                    val groups = groupsState as MutableState<Any?>
                    val snackbarHostState = portsState as SnackbarHostState
                    val users = usersState as MutableState<Any?>
                    // The job also receives the scope, so it can launch further work.
                    scope.launch {
                        UploadFilesJob(
                            uris, context, container, host, keys, groups, scope, snackbarHostState,
                            hostState, users, filter, pending,
                        )()
                    }
                }
            }
            else -> {
                val input = value as String?
                hostState.value = false
                if (input != null) {
                    val host = hostsState as Host
                    val keys = keysState as MutableState<Any?>
                    val scope = uiState as CoroutineScope
                    val ports = portsState as MutableState<Any?>
                    val filter = filterState as MutableState<Any?>
                    val pending = pendingState as MutableState<Any?>
                    val container = database as AppContainer
                    val snackbarHostState = groupsState as SnackbarHostState
                    val users = usersState as MutableState<Any?>
                    // The launch happens only for non-null input, and that text is passed to the
                    // job unchanged.
                    scope.launch {
                        HostInputJob(
                            container, host, input, keys, scope, snackbarHostState, ports, users,
                            filter, pending,
                        )()
                    }
                }
            }
        }
    }
}
