/*
 * Adds the host screen's rows to a lazy list in a fixed order: header, an optional notice,
 * toolbar, one row per host, footer, then a status section. Both host sections read
 * hostsState.value, and the status section shows only hosts whose hostId is a key in statuses.
 */
package app.ui2

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.di.AppContainer
import com.fennono.app.data.Host
import kotlinx.coroutines.CoroutineScope

fun LazyListScope.hostListContent(
    entries: List<String>,
    statuses: SnapshotStateMap<String, Any>,
    sortState: MutableState<String>,
    filterState: MutableState<String>,
    selectionState: MutableState<List<com.fennono.app.data.Snippet>>,
    labels: SnapshotStateMap<String, String>,
    checkedState: MutableState<Boolean>,
    options: SnapshotStateList<String>,
    hostsState: MutableState<List<Host>>,
    query: String,
    enabled: Boolean,
    navigator: AppNavigator,
    key: String,
    scope: CoroutineScope,
    repository: AppContainer,
    refreshing: MutableState<Boolean>,
    context: Context,
) {
    item { HostListHeader(sortState, filterState, selectionState, labels, checkedState) }
    // The notice is added only when entries has at least one element, so an empty list adds no
    // notice item.
    if (entries.isNotEmpty()) {
        item { HostListNotice(entries, labels) }
    }
    item { HostListToolbar(options, hostsState) }
    val hosts = hostsState.value
    // Host IDs are used as item keys, so they must be unique within the list, because a lazy list
    // rejects duplicate keys.
    items(hosts, key = { it.hostId }) { host ->
        HostRow(host, options)
    }
    item {
        HostListFooter(
            options, query, enabled, navigator, hostsState, selectionState,
            key, scope, repository, refreshing, statuses,
        )
    }
    // The title depends only on the map being non-empty. A map whose keys match no host still
    // shows the title, with no rows under it.
    if (statuses.isNotEmpty()) {
        item { StatusSectionTitle() }
    }
    // Only hosts that already have a status entry are listed in this section.
    val tracked = hostsState.value.filter { statuses.containsKey(it.hostId) }
    // The "status_" prefix keeps these keys apart from the host rows above, which hold the same
    // hosts; host "h1" is keyed "h1" there and "status_h1" here.
    items(tracked, key = { "status_" + it.hostId }) { host ->
        HostStatusRow(host, statuses, context)
    }
}
