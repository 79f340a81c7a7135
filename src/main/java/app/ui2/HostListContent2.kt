/*
 * Renders host-selection UI, chosen by kind, from the hosts list of strings and the state list of
 * Host records. Kind 0 shows the label of a select-all or select-none toggle. Other kinds show a
 * header with the selected count and selection actions, followed by a horizontally scrolling row
 * of group chips. Each chip's click handler is an ItemClick over state, the group name and hosts,
 * remembered per state and name.
 */
package app.ui2

import com.fennono.app.R
import actions.ItemClick
import actions.SelectionActions
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fennono.app.data.Host
import widgets.SectionHeader

class HostListContent2(val hosts: MutableList<String>, val state: MutableState<List<Host>>, val kind: Int) {
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            // Compares counts only: with 3 hosts and 3 strings in hosts it offers select none,
            // while with no hosts and no strings the isEmpty check keeps it at select all.
            0 -> Text(
                stringResource(
                    if (hosts.size == state.value.size && !state.value.isEmpty()) R.string.hosts_select_none else R.string.hosts_select_all,
                ),
            )
            else -> {
                SectionHeader(
                    stringResource(R.string.hosts_selected, hosts.size),
                    trailing = { SelectionActions(6, state, hosts)() },
                )
                val groups = state.value.map { it.groupName }
                // Blank group names are dropped and repeats collapse in first-seen order, so
                // groups ["A", "", "B", "A"] give chips A and B; when no names are left, the row
                // is not drawn.
                val visible = groups.filter { it.isNotBlank() }.distinct()
                if (visible.isNotEmpty()) {
                    Row(
                        Modifier.horizontalScroll(rememberScrollState()),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        for (name in visible) {
                            Text(
                                name,
                                Modifier.clip(CircleShape)
                                    .background(MaterialTheme.colorScheme.surfaceVariant)
                                    .clickable(onClick = remember(state, name) { ItemClick(state, name, hosts) })
                                    .padding(horizontal = 12.dp, vertical = 6.dp),
                                style = MaterialTheme.typography.labelLarge,
                            )
                        }
                    }
                }
            }
        }
    }
}
