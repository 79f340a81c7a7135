package app.ui2

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.di.AppContainer
import com.fennono.app.data.Host
import kotlinx.coroutines.CoroutineScope

// The pieces PullToRefreshContent calls.

/** The launcher PullToRefreshContent hands on: the file pickers' result launcher. */
typealias ResultLauncher = ManagedActivityResultLauncher<String, *>

/**
 * The host list's items: a progress bar while loading, the error text, then one host card per
 * host (ListItemRenderer's host kind, the selected host marked).
 */
@Suppress("UNUSED_PARAMETER")
fun LazyListScope.hostListItems(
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
    if (loading.value) item { LinearProgressIndicator(Modifier.fillMaxWidth()) }
    error.value?.let { message ->
        item { Text(message, Modifier.padding(vertical = 8.dp), color = MaterialTheme.colorScheme.error) }
    }
    val shown = hosts.value
    val selectedIds = setOfNotNull(selected.value?.hostId)
    items(shown.size) { ListItemRenderer(shown, selectedIds, 1)(this, it) }
}
