/*
 * Draws one of eight small Compose blocks for the alert, host and session screens from a single
 * object that can be passed wherever a composable taking one argument is expected. The constructor
 * stores three untyped slots and an integer kind, and each call to invoke picks a branch by kind,
 * casts the slots to what that branch needs, and emits its UI. The value passed to invoke is used
 * only by kind 0, which needs a RowScope. Callbacks and MutableState objects in the slots carry
 * clicks back to the caller, so no state lives in this class itself.
 */
package app.ui.compose

import com.fennono.app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.List
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material.icons.outlined.PlayArrow
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material.icons.outlined.Send
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.StatusDot
import app.ui.components.Tag
import app.ui.components.severityColor
import app.ui.format.channelTypeIcon
import app.ui.format.channelTypeLabel
import app.ui.format.formatNumber
import app.ui.format.ruleTypeLabel
import app.ui.hosts.SortOrder
import app.ui.main.AppViewModel
import app.ui.metrics.metricSpec
import app.ui.nav.Navigator
import app.ui.sessions.Session
import app.ui.theme.AccentColor
import app.ui.theme.LocalStatusColors
import com.fennono.app.data.Host
import com.fennono.app.monitor.AlertChannel
import com.fennono.app.monitor.AlertRule
import com.fennono.app.monitor.RuleStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Composable content blocks for the alert, host and session screens, selected by [kind]. */
class AlertComposables(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : @Composable (Any?) -> Unit {

    /**
     * Builds the entry-picker block, kind 6. It takes the item renderer, the selection state and
     * the list state, so the caller never passes a kind number.
     */
    constructor(
        third: MutableState<*>,
        first: @Composable (Any?) -> Unit,
        second: MutableState<*>,
    ) : this(first, second, third, 6)

    /**
     * Each slot's type is set by kind, so the casts below are unchecked. Generic arguments such as
     * the Boolean in MutableState<Boolean> are not verified at the cast. A slot of the wrong class
     * fails with ClassCastException only when its branch composes.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(scope: Any?) {
        // Kinds 0 to 6 each have a branch. Any other value, negative or above 6, draws the
        // sort-order menu in the else branch.
        when (kind) {
            0 -> {
                // The caller's row actions run first inside the RowScope given to invoke, so the
                // info button, when shown, sits after them in the same row.
                val actions = first as @Composable RowScope.() -> Unit
                (scope as RowScope).actions()
                // The second slot is only tested for null, never shown. Any non-null String adds
                // the info button, which only sets the help flag to true and leaves closing to
                // whoever reads it.
                if ((second as String?) != null) {
                    val showHelp = third as MutableState<Boolean>
                    IconButton(onClick = { showHelp.value = true }) {
                        Icon(Icons.Outlined.Info, contentDescription = null)
                    }
                }
            }
            // Draws one alert channel as a row: a tinted icon box, the name and type text, a test
            // button and an enable switch.
            1 -> {
                val onTest = first as (AlertChannel) -> Unit
                val channel = second as AlertChannel
                val onToggle = third as (AlertChannel, Boolean) -> Unit
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(
                        Modifier.size(40.dp).clip(RoundedCornerShape(12.dp)).background(AccentColor.copy(alpha = 0.15f)),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(channelTypeIcon(channel.type), contentDescription = null, tint = AccentColor)
                    }
                    Spacer(Modifier.width(12.dp))
                    Column(Modifier.weight(1f)) {
                        // A blank channel name falls back to the type's label, so the title is
                        // never empty.
                        Text(channel.name.ifBlank { channel.type.channelTypeLabel() }, style = MaterialTheme.typography.titleSmall)
                        Text(
                            channel.type.channelTypeLabel() + " · ≥ " + channel.minSeverity,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    TextButton(onClick = { onTest(channel) }) {
                        Icon(Icons.Outlined.Send, contentDescription = null)
                    }
                    // The switch shows channel.enabled and only reports the requested value
                    // through onToggle. It moves only after the caller supplies an updated
                    // channel.
                    Switch(channel.enabled, onCheckedChange = { onToggle(channel, it) })
                }
            }
            // Draws one alert rule as two rows. The first holds a status dot, a title, a one-line
            // summary and an enable switch. The second holds the type and severity tags and an
            // optional status message.
            2 -> {
                val rule = first as AlertRule
                val status = second as RuleStatus?
                val onToggle = third as (AlertRule, Boolean) -> Unit
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The checks run in order. A disabled rule is always muted, whatever its
                    // status. Firing wins over pending, and a null status counts as ok.
                    val dotColor = if (!rule.enabled) {
                        LocalStatusColors.current.muted
                    } else if (status != null && status.firing) {
                        LocalStatusColors.current.critical
                    } else if (status != null && status.pending) {
                        LocalStatusColors.current.warning
                    } else {
                        LocalStatusColors.current.ok
                    }
                    // Pulsing depends only on status.firing. A disabled rule whose status is
                    // firing gets a muted dot that still pulses.
                    StatusDot(color = dotColor, pulsing = status != null && status.firing)
                    Spacer(Modifier.width(10.dp))
                    Column(Modifier.weight(1f)) {
                        Text(rule.name.ifBlank { rule.type.ruleTypeLabel() }, style = MaterialTheme.typography.titleSmall)
                        val spec = metricSpec(rule.type)
                        // Reboot is checked before spec.numeric, so a reboot rule always gets its
                        // fixed summary, whatever its metric spec says.
                        val summary = if (rule.type == "reboot") {
                            stringResource(R.string.rule_summary_reboot)
                        } else if (spec.numeric) {
                            buildString {
                                if (rule.type == "disk") {
                                    // A blank target becomes "*", and "*" is shown as the
                                    // all-disks string. A target of "/data" is shown as is,
                                    // followed by a space.
                                    val mount = rule.target.ifBlank { "*" }
                                    append((if (mount == "*") stringResource(R.string.rule_all_disks) else mount) + " ")
                                }
                                // For example, op ">" with threshold 90 appends ">" then the
                                // formatted 90 then spec.unit, with no space before the unit.
                                append(rule.op + " " + formatNumber(rule.threshold) + spec.unit)
                                if (rule.durationSec > 0) {
                                    // Seconds become minutes as a Double. With durationSec 300,
                                    // formatNumber gets 5.0. With durationSec 90 it gets 1.5. Zero
                                    // or negative durations add nothing.
                                    append(" · " + stringResource(R.string.rule_for_minutes, formatNumber(rule.durationSec / 60.0)))
                                }
                            }
                        } else if (rule.type == "ssl") {
                            // Certificate rules fall back to 14 days when no threshold is set
                            rule.target + " · < " + formatNumber(if (rule.threshold > 0.0) rule.threshold else 14.0) + " " +
                                stringResource(R.string.rule_days)
                        } else {
                            // Every other non-numeric type gets the target and the keyword string,
                            // with rule.keyword filled into the resource.
                            rule.target + " · " + stringResource(R.string.rule_keyword, rule.keyword)
                        }
                        Text(
                            summary,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    Switch(rule.enabled, onCheckedChange = { onToggle(rule, it) })
                }
                Row(
                    Modifier.padding(top = 6.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Tag(rule.type.ruleTypeLabel(), MaterialTheme.colorScheme.secondary, null)
                    Tag(rule.severity, severityColor(rule.severity), null)
                    // The message shows only when a status exists and its message is not blank. It
                    // is clipped to one line so the tag row stays one row tall.
                    val message = status?.message?.takeIf { it.isNotBlank() }
                    if (message != null) {
                        Text(
                            message,
                            color = LocalStatusColors.current.muted,
                            maxLines = 1,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
            }
            // Toolbar actions for a host. A null host renders nothing, and the view model and
            // navigator slots are then never cast.
            3 -> {
                val host = first as Host?
                if (host != null) {
                    val viewModel = second as AppViewModel
                    val navigator = third as Navigator
                    // connect runs before openTerminal within the same click.
                    IconButton(onClick = { viewModel.connect(host); navigator.openTerminal(host) }) {
                        Icon(Icons.Outlined.PlayArrow, contentDescription = null)
                    }
                    IconButton(onClick = { navigator.openFiles(host) }) {
                        Icon(Icons.Outlined.List, contentDescription = null)
                    }
                    IconButton(onClick = { navigator.openMonitor(host) }) {
                        Icon(Icons.Outlined.Notifications, contentDescription = null)
                    }
                }
            }
            4 -> {
                // The search button is always shown and flips the shared flag on each press.
                val showSearch = third as MutableState<Boolean>
                IconButton(onClick = { showSearch.value = !showSearch.value }) {
                    Icon(Icons.Outlined.Search, contentDescription = null)
                }
                // The edit button appears only when a host is present. The navigator slot is cast
                // only in that case.
                val host = first as Host?
                if (host != null) {
                    val navigator = second as Navigator
                    IconButton(onClick = { navigator.editHost(host) }) {
                        Icon(Icons.Outlined.Edit, contentDescription = null)
                    }
                }
            }
            // Menu entries for one session. Each entry closes the menu first and then passes a
            // fixed code to onAction: 1 reconnect, 2 duplicate, 3 rename, 4 details, 5 close.
            5 -> {
                val session = first as Session
                val onAction = second as (Int) -> Unit
                val expanded = third as MutableState<Boolean>
                // Local sessions get no Reconnect or Duplicate entries, so codes 1 and 2 are never
                // sent for them.
                if (!session.isLocal) {
                    DropdownMenuItem(
                        text = { Text("Reconnect") },
                        onClick = { expanded.value = false; onAction(1) },
                        leadingIcon = { Icon(Icons.Outlined.Refresh, contentDescription = null) },
                    )
                    DropdownMenuItem(
                        text = { Text("Duplicate") },
                        onClick = { expanded.value = false; onAction(2) },
                        leadingIcon = { Icon(Icons.Outlined.Add, contentDescription = null) },
                    )
                }
                DropdownMenuItem(
                    text = { Text("Rename") },
                    onClick = { expanded.value = false; onAction(3) },
                    leadingIcon = { Icon(Icons.Outlined.Edit, contentDescription = null) },
                )
                DropdownMenuItem(
                    text = { Text("Details") },
                    onClick = { expanded.value = false; onAction(4) },
                    leadingIcon = { Icon(Icons.Outlined.Info, contentDescription = null) },
                )
                DropdownMenuItem(
                    text = { Text("Close") },
                    onClick = { expanded.value = false; onAction(5) },
                    leadingIcon = { Icon(Icons.Outlined.Close, contentDescription = null) },
                )
            }
            // A titled, scrollable picker, built by the secondary constructor.
            6 -> {
                Text(
                    stringResource(R.string.pick_entry_title),
                    modifier = Modifier.padding(horizontal = 20.dp),
                    style = MaterialTheme.typography.titleLarge,
                )
                // entries.value is read during composition, so replacing the list in this state
                // redraws the picker.
                val entries = third as MutableState<List<Any?>>
                val itemContent = first as @Composable (Any?) -> Unit
                val selection = second as MutableState<Any?>
                // The list has a fixed height of 460dp, so long lists scroll inside it instead of
                // growing the surrounding layout.
                LazyColumn(Modifier.fillMaxWidth().height(460.dp), contentPadding = PaddingValues(12.dp)) {
                    // Tapping an entry only stores it in the selection state. Acting on the choice
                    // is left to whoever reads that state.
                    items(entries.value) { entry ->
                        Box(Modifier.clickable { selection.value = entry }) { itemContent(entry) }
                    }
                }
                Spacer(Modifier.height(16.dp))
            }
            else -> {
                // Sort-order menu, reached by any kind other than 0 to 6.
                val coroutineScope = first as CoroutineScope
                val viewModel = second as AppViewModel
                val expanded = third as MutableState<Boolean>
                // One entry is drawn for each SortOrder.all value, in that list's order. A click
                // closes the menu at once, then calls setSortOrder in a coroutine started from the
                // supplied scope.
                for (option in SortOrder.all) {
                    DropdownMenuItem(
                        text = { Text(stringResource(option.labelRes)) },
                        onClick = {
                            expanded.value = false
                            coroutineScope.launch { viewModel.setSortOrder(option) }
                        },
                        leadingIcon = { Icon(option.icon, contentDescription = null) },
                    )
                }
            }
        }
    }
}
