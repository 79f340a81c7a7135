package actions

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.ssh.TaskAction
import app.ui2.HostListContent2
import com.fennono.app.data.Host

/**
 * The multi-host run's selection header action (HostListContent2 kind 1): a text button that
 * selects every host or none (TaskAction kind 8), labelled by HostListContent2 kind 0.
 */
class SelectionActions(private val kind: Int, private val hostsState: MutableState<List<Host>>, private val selected: MutableList<String>) {
    @Composable
    operator fun invoke() {
        val toggle = remember(hostsState, selected) { TaskAction(8, selected, hostsState) }
        TextButton(onClick = { toggle() }) { HostListContent2(selected, hostsState, 0)(this) }
    }
}

/** A group chip of the selection header: selects the group's hosts, or clears them when all are selected already. */
fun ItemClick(hostsState: MutableState<List<Host>>, group: String, selected: MutableList<String>): () -> Unit = {
    val ids = hostsState.value.filter { it.groupName == group }.map { it.hostId }
    if (selected.containsAll(ids)) selected.removeAll(ids) else ids.filterNot { it in selected }.toCollection(selected)
}
