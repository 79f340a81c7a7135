package app.transfer

import androidx.compose.runtime.MutableState
import app.state.SelectionList
import core.AppGraph
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Saves the picked hosts (ActionHandler kind 0) into the host table, with the busy flag set while
 * it runs, then clears the selection; [onDone] gets the number saved.
 */
@Suppress("UNCHECKED_CAST")
fun importHosts(
    selection: SelectionList,
    scope: CoroutineScope,
    pickFolderState: MutableState<*>,
    pickFileState: MutableState<*>,
    graph: AppGraph,
    busyState: MutableState<*>,
    onDone: ((Int) -> Unit)?,
) {
    val hosts = selection.selected.toList()
    (busyState as MutableState<Any?>).value = true
    scope.launch {
        try {
            val now = System.currentTimeMillis()
            graph.database.hostDao().upsertAll(hosts.map { it.copy(updatedAt = now) })
            selection.selected.removeAll(hosts)
            onDone?.invoke(hosts.size)
        } finally {
            busyState.value = false
        }
    }
}
