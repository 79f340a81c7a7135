package app.ui2

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.di.AppContainer
import app.nav.NavigatorRef
import app.theme.LocalAppColors
import app.ui.components.SectionHeader
import com.fennono.app.R
import com.fennono.app.data.Host
import com.fennono.app.data.Snippet
import kotlinx.coroutines.CoroutineScope

// The pieces of the multi-host run's list (hostListContent, route multiexec).

/**
 * The command field; its menu picks a saved snippet: the snippet's id, its command and its
 * variables' defaults replace the current ones.
 */
@Composable
fun HostListHeader(
    snippetId: MutableState<String>,
    command: MutableState<String>,
    snippets: MutableState<List<Snippet>>,
    variables: SnapshotStateMap<String, String>,
    pickerOpen: MutableState<Boolean>,
) {
    OutlinedTextField(
        command.value, { command.value = it }, Modifier.fillMaxWidth(),
        label = { Text(stringResource(R.string.multiexec_command)) },
        trailingIcon = {
            if (snippets.value.isNotEmpty()) {
                Box {
                    IconButton({ pickerOpen.value = true }) { Icon(Icons.Filled.ArrowDropDown, stringResource(R.string.multiexec_pick_snippet)) }
                    DropdownMenu(pickerOpen.value, { pickerOpen.value = false }) {
                        for (s in snippets.value) {
                            DropdownMenuItem({ Text(s.name) }, {
                                pickSnippet(s, snippetId, command, variables)
                                pickerOpen.value = false
                            })
                        }
                    }
                }
            }
        },
    )
}

/** Takes [snippet] as the command to run: its id, its command and its variables' defaults. */
fun pickSnippet(snippet: Snippet, snippetId: MutableState<String>, command: MutableState<String>, variables: MutableMap<String, String>) {
    snippetId.value = snippet.id
    command.value = snippet.command
    variables.clear()
    for ((name, default) in snippet.variables()) variables[name] = default
}

/** One field per variable of the command ({{name:default}}), holding its value. */
@Composable
fun HostListNotice(names: List<String>, values: SnapshotStateMap<String, String>) {
    Column {
        for (name in names) {
            OutlinedTextField(values[name] ?: "", { values[name] = it }, Modifier.fillMaxWidth(), label = { Text(name) })
        }
    }
}

/** The host selection header: the count, select all/none and the group chips (HostListContent2 kind 1). */
@Composable
fun LazyItemScope.HostListToolbar(selected: SnapshotStateList<String>, hostsState: MutableState<List<Host>>) {
    HostListContent2(selected, hostsState, 1)(this)
}

/** A host's checkbox row (ListItemRenderer's selectable-host kind). */
@Composable
fun LazyItemScope.HostRow(host: Host, selected: SnapshotStateList<String>) {
    ListItemRenderer(listOf(host), selected, 2)(this, 0)
}

/** The run button with the free plan's host limit (AlertSummaryItem). */
@Composable
fun LazyItemScope.HostListFooter(
    selected: SnapshotStateList<String>, command: String, loading: Boolean, navigator: AppNavigator,
    hostsState: MutableState<List<Host>>, snippets: MutableState<List<Snippet>>, snippetId: String,
    scope: CoroutineScope, repository: AppContainer, unlocked: MutableState<Boolean>, hostStates: SnapshotStateMap<String, Any>,
) {
    val ref = remember(navigator) { NavigatorRef(navigator) }
    AlertSummaryItem(selected, command, loading, ref, hostsState, snippets, snippetId, scope, repository, unlocked, hostStates)(this)
}

@Composable
fun StatusSectionTitle() = SectionHeader(stringResource(R.string.multiexec_results))

/** A host's run: the result row (HostDashboardContent kind 2); a tap shows or hides its output. */
@Composable
fun HostStatusRow(host: Host, statuses: SnapshotStateMap<String, Any>, context: Context) {
    val state = statuses[host.hostId] as? UiModel ?: return
    val expanded = remember { mutableStateOf(false) }
    Card({ expanded.value = !expanded.value }, Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Column(Modifier.padding(12.dp)) {
            HostDashboardContent(state, LocalAppColors.current, host, context, expanded)(this)
        }
    }
}
