/*
 * Puts the host list into a LazyColumn inside the caller's Box. The column's rows come from
 * hostListItems, which receives every state holder, the launcher, the scope and entries unchanged.
 */
package app.ui2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import app.di.AppContainer
import com.fennono.app.data.Host
import kotlinx.coroutines.CoroutineScope

@Composable
fun BoxScope.PullToRefreshContent(
    repository: AppContainer,
    hosts: MutableState<List<Host>>,
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
    searching: MutableState<Boolean>,
    selected: MutableState<Host?>,
    sortMode: MutableState<String>,
    filter: MutableState<String>,
    page: MutableState<Int>,
    expanded: MutableState<Boolean?>,
    dialogOpen: MutableState<Boolean>,
    refreshState: MutableState<Boolean>,
    launcher: ResultLauncher,
    scope: CoroutineScope,
    entries: ArrayList<String>,
) {
    // Only the bottom side gets 96dp of padding.
    LazyColumn(contentPadding = PaddingValues(bottom = 96.dp)) {
        // Apart from the bottom padding, this function only hands every argument on to
        // hostListItems, in the same order it received them.
        hostListItems(
            repository, hosts, loading, error, searching, selected, sortMode,
            filter, page, expanded, dialogOpen, refreshState, launcher, scope, entries,
        )
    }
}
