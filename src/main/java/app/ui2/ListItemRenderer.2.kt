/*
 * Draws one lazy-list row by casting both the item at the index and the shared context according
 * to kind. For kind 0 the context is an acknowledge callback and the row is an event card inside
 * an AppCard. For kind 1 it is a set of selected host IDs handed to HostCard. For any other kind
 * it is a snapshot list of host IDs that the row edits in place. The casts are unchecked, so the
 * items and context must match the kind.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.fennono.app.data.Host
import com.fennono.app.monitor.AgentEvent
import components.AppCard
import components.StatusBadge
import components.severityColor
import theme.LocalAppColors

/**
 * Renders one lazy-list row; [kind] selects the list:
 * 0 agent events, 1 hosts, otherwise selectable hosts.
 */
class ListItemRenderer(
    private val items: List<out Any>,
    private val context: Any,
    private val kind: Int,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (kind) {
            0 -> {
                val event = items[index] as AgentEvent
                val onAcknowledge = context as (AgentEvent) -> Unit
                // A resolved event always uses the success color, whatever its severity; every
                // other kind is colored by severity.
                val color = if (event.kind == "resolved") {
                    LocalAppColors.current.success
                } else {
                    severityColor(event.severity)
                }
                AppCard {
                    // The card is invoked with the AppCard content scope, so its parts stack
                    // inside the card.
                    AgentEventCard(event, onAcknowledge, color)(this)
                }
            }

            1 -> {
                val host = items[index] as Host
                val selectedIds = context as Set<String>
                // The set is only read here; selection changes must come from elsewhere.
                HostCard(host, selectedIds.contains(host.hostId))
            }

            else -> {
                val host = items[index] as Host
                val selection = context as SnapshotStateList<String>
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .clickable {
                            // Tapping anywhere on the row toggles membership, so the row and the
                            // checkbox both edit the same list.
                            if (selection.contains(host.hostId)) {
                                selection.remove(host.hostId)
                            } else {
                                selection.add(host.hostId)
                            }
                        }
                        .padding(vertical = 2.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Read inside the row content, so a change to the snapshot list recomposes the
                    // checkbox.
                    val checked = selection.contains(host.hostId)
                    Checkbox(
                        checked = checked,
                        onCheckedChange = { isChecked ->
                            if (isChecked) {
                                selection.add(host.hostId)
                            } else {
                                selection.remove(host.hostId)
                            }
                        },
                    )
                    Column(
                        modifier = Modifier.weight(1f),
                    ) {
                        Text(
                            text = host.displayName(),
                            style = MaterialTheme.typography.bodyLarge,
                        )
                        Text(
                            text = host.username + "@" + host.address,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    // The group badge appears only when the name has a non-whitespace character.
                    if (!host.groupName.isBlank()) {
                        StatusBadge(
                            host.groupName,
                            MaterialTheme.colorScheme.secondary,
                        )
                    }
                }
            }
        }
    }
}
