/*
 * Each instance draws one of several Compose layouts, chosen by an integer kind. The constructors
 * put that layout's inputs into six untyped fields, and invoke casts them back to concrete types
 * at composition time, so the suppression covers casts such as State<AlertSettings>,
 * MutableState<Boolean> and SnapshotStateList<Float>. Callers pass the surrounding layout's scope
 * to invoke: PaddingValues for the settings screen and the dashboard list, ColumnScope for the
 * result card and the container menu, while the host card ignores it. The constructor and scope
 * must match the kind, or a ClassCastException is thrown during composition. Click handlers are
 * action objects built from the same states, so switches and actions write back into state the
 * caller owns.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.fennono.app.R
import com.fennono.app.data.Host
import com.fennono.app.tools.DockerContainer
import app.actions.RunResultAction
import app.agent.Snapshot
import app.core.ActionRunner
import app.icons.BannerIcon
import app.icons.FailureIcon
import app.icons.InfoRowIcon
import app.icons.LinkRowIcon
import app.icons.ActionRowIcon
import app.icons.OpenRowIcon
import app.icons.SuccessIcon
import app.icons.ToggleRowIcon
import app.icons.ValueRowIcon
import app.nav.Navigator
import app.theme.ActionRowTint
import app.theme.AppColors
import app.theme.ChartAccent
import app.theme.HeroGradient
import app.theme.InfoRowTint
import app.theme.LinkRowTint
import app.theme.LocalAppColors
import app.theme.SettingsRowTint
import app.theme.ToggleRowTint
import app.theme.ValueRowTint
import app.ui.components.SectionHeader
import app.ui.components.SettingsItem
import app.ui.components.StatusChip
import app.ui.components.StatusDot
import app.ui.components.formatBytes
import app.ui.components.formatUptime
import app.ui.monitor.MetricBar
import app.ui.monitor.Sparkline
import app.vm.MainViewModel
import app.alerts.Settings as AlertSettings
import java.util.Locale

/**
 * Shared composable content: the settings screen (kind 0), a host card (1), a command
 * result card (2), a container menu (3) and the dashboard list (any other kind).
 */
class HostDashboardContent {
    /**
     * Selects the branch in invoke. The typed constructors fix it at 3, 4 or 2, and the general
     * constructor takes any value. Values with no branch of their own, 4 included, fall through to
     * the dashboard list.
     */
    @JvmField val kind: Int
    /**
     * Holds a different type per kind: ActionRunner (3), a MutableState handed to the list content
     * (4 and the list branch), CommandState (2), Navigator (0) or AppColors (1).
     */
    @JvmField val item: Any?
    @JvmField val uiState: Any?
    @JvmField val callbacks: Any?
    @JvmField val loading: MutableState<*>
    /**
     * For kind 2 this holds a Host rather than a state. For kind 1 it is the snapshot State, and
     * for kind 0 the Boolean state behind the first settings switch.
     */
    @JvmField val hostInfo: Any?

    constructor(
        runner: ActionRunner,
        container: DockerContainer,
        vm: MainViewModel,
        expanded: MutableState<*>,
        hostInfo: MutableState<*>
    ) {
        // Container menu: the runner, container and view model are read back by renderDockerMenu,
        // and hostInfo is forwarded untouched to every lifecycle command action.
        this.kind = 3
        this.item = runner
        this.uiState = container
        this.callbacks = vm
        this.loading = expanded
        this.hostInfo = hostInfo
    }

    constructor(
        vm: MainViewModel,
        loading: MutableState<*>,
        hostInfo: MutableState<*>,
        uiState: MutableState<*>,
        item: MutableState<*>
    ) {
        // invoke has no case for 4, so this instance renders through the else branch, which
        // expects these four states in this field layout.
        this.kind = 4
        this.loading = loading
        this.hostInfo = hostInfo
        this.uiState = uiState
        this.callbacks = vm
        this.item = item
    }

    /**
     * Command result card: the state goes in item, the colors in callbacks, the host in hostInfo
     * and the context in uiState, matching the casts at the top of renderHostStatus.
     */
    constructor(state: CommandState, colors: AppColors, host: Host, context: Context, expanded: MutableState<*>) {
        this.kind = 2
        this.item = state
        this.callbacks = colors
        this.hostInfo = host
        this.uiState = context
        this.loading = expanded
    }

    /**
     * Used for the settings screen (0), the host card (1) and any other kind. The caller must
     * place each value in the field that branch casts, because nothing here checks them.
     */
    constructor(item: Any?, callbacks: Any?, loading: MutableState<*>, hostInfo: MutableState<*>, uiState: Any?, kind: Int) {
        this.kind = kind
        this.item = item
        this.callbacks = callbacks
        this.loading = loading
        this.hostInfo = hostInfo
        this.uiState = uiState
    }

    /**
     * Draws one host's row for a command run, with a progress, success or failure icon and the
     * host name. Finished runs also get an exit chip, the duration and a copy button. The output
     * or error text appears under the row only while expanded.
     */
    @Composable
    private fun renderHostStatus(scope: ColumnScope) {
        val state = item as CommandState
        val colors = callbacks as AppColors
        val host = hostInfo as Host
        val context = uiState as Context
        Row(verticalAlignment = Alignment.CenterVertically) {
            when (state) {
                CommandRunning -> CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
                is CommandDone -> {
                    val result = state.result
                    Icon(
                        if (result.isSuccess) SuccessIcon else FailureIcon,
                        null,
                        tint = if (result.isSuccess) colors.success else colors.error
                    )
                }
                is CommandFailed -> Icon(FailureIcon, null, tint = colors.error)
            }
            Spacer(Modifier.width(10.dp))
            Text(host.displayName(), Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
            if (state is CommandDone) {
                val result = state.result
                // A null exit code shows as "exit ?". The chip colour follows result.isSuccess
                // rather than the number, so "exit 0" with isSuccess true is drawn in the success
                // colour.
                StatusChip("exit " + (result.exitCode ?: "?"), if (result.isSuccess) colors.success else colors.error)
                Spacer(Modifier.width(6.dp))
                Text(
                    result.durationMs.toString() + " ms",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall
                )
                // The copy button exists only inside the CommandDone check, so running and failed
                // states never offer it. The trailing 6 is passed through to RunResultAction as
                // given.
                IconButton(onClick = RunResultAction(context, host, state, 6)) {
                    Icon(Icons.Outlined.ContentCopy, contentDescription = null)
                }
            }
        }
        // Output is only shown while the expanded flag is set
        if (loading.value as Boolean) {
            // Blank output becomes "(no output)" so a finished run always shows some text when
            // expanded. A running command yields null, so nothing is drawn below the row even when
            // the flag is set.
            val output: String? = if (state is CommandDone) {
                state.result.output.ifBlank { "(no output)" }
            } else if (state is CommandFailed) {
                state.message
            } else {
                null
            }
            if (output != null) {
                Spacer(Modifier.height(8.dp))
                // Forces left-to-right layout so monospace command output keeps its column order
                // under a right-to-left locale.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    Text(text = output, color = colors.muted, fontFamily = FontFamily.Monospace)
                }
            }
        }
    }

    /**
     * Builds the container's dropdown entries: a Logs item first, then restart, stop and start,
     * each created with the runner, the expanded state, the view model and the container.
     */
    @Composable
    private fun renderDockerMenu(scope: ColumnScope) {
        val runner = item as ActionRunner
        val container = uiState as DockerContainer
        val vm = callbacks as MainViewModel
        DropdownMenuItem(
            text = { Text("Logs") },
            onClick = ContainerMenuAction(runner, loading, container, vm, 0)
        )
        // Each pair links the command word given to ContainerCommandAction with the label resource
        // shown. List order is menu order.
        val actions = listOf(
            "restart" to R.string.action_restart,
            "stop" to R.string.action_stop,
            "start" to R.string.action_start
        )
        for ((action, label) in actions) {
            DropdownMenuItem(
                text = { Text(stringResource(label)) },
                onClick = ContainerCommandAction(runner, loading, vm, container, action, hostInfo as MutableState<*>, 0)
            )
        }
    }

    @Composable
    operator fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                val pad = scope as PaddingValues
                val nav = item as Navigator
                val vm = callbacks as MainViewModel
                val settings = uiState as State<AlertSettings>
                // The scope's padding is applied before verticalScroll, so the scrolling area sits
                // inside it. The horizontal and bottom padding come after, so they scroll with the
                // content.
                Column(
                    modifier = Modifier
                        .padding(pad)
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 24.dp)
                ) {
                    // Banner is hidden once the flag is set
                    if (!(loading.value as Boolean)) {
                        // The whole banner is clickable and navigates through SettingsNavAction
                        // with 1. Each row below passes its own integer (2 to 8) to the same
                        // action.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(22.dp))
                                .background(HeroGradient)
                                .clickable(onClick = SettingsNavAction(nav, 1))
                                .padding(20.dp)
                        ) {
                            Column {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    Icon(BannerIcon, null, tint = Color(0xFF0B1220))
                                    Spacer(Modifier.width(8.dp))
                                    Text(
                                        stringResource(R.string.more_pro_title),
                                        color = Color(0xFF0B1220),
                                        fontWeight = FontWeight.Bold,
                                        style = MaterialTheme.typography.titleLarge
                                    )
                                }
                                Text(
                                    stringResource(R.string.more_pro_summary),
                                    color = Color(0xFF0B1220).copy(alpha = 0.8f),
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }
                        }
                    }
                    SectionHeader(stringResource(R.string.more_section_tools))
                    // The trailing switch writes the hostInfo Boolean state directly, while a tap
                    // elsewhere on the row runs the navigation action, so the two controls work
                    // independently.
                    SettingsItem(
                        title = stringResource(R.string.more_alerts),
                        icon = ToggleRowIcon,
                        subtitle = stringResource(R.string.more_alerts_summary),
                        tint = ToggleRowTint,
                        trailing = {
                            val toggle = hostInfo as MutableState<Boolean>
                            Switch(checked = toggle.value, onCheckedChange = { toggle.value = it })
                        },
                        onClick = SettingsNavAction(nav, 2)
                    )
                    SettingsItem(
                        title = stringResource(R.string.ssh_keys_title),
                        icon = LinkRowIcon,
                        subtitle = stringResource(R.string.more_keys_summary),
                        tint = LinkRowTint,
                        onClick = SettingsNavAction(nav, 3)
                    )
                    SettingsItem(
                        title = stringResource(R.string.forwards_title),
                        icon = ActionRowIcon,
                        subtitle = stringResource(R.string.more_forwards_summary),
                        tint = ActionRowTint,
                        onClick = SettingsNavAction(nav, 4)
                    )
                    SettingsItem(
                        title = stringResource(R.string.multiexec_title),
                        icon = OpenRowIcon,
                        subtitle = stringResource(R.string.more_multiexec_summary),
                        tint = ChartAccent,
                        onClick = SettingsNavAction(nav, 5)
                    )
                    // An empty displayValue falls back to a resource string, so the subtitle is
                    // never blank.
                    val value = if (settings.value.displayValue.length > 0) {
                        settings.value.displayValue
                    } else {
                        stringResource(R.string.more_sync_signed_out)
                    }
                    // This switch is bound to the same loading flag that hides the banner at the
                    // top, so turning it on removes the banner on the next recomposition.
                    SettingsItem(
                        title = stringResource(R.string.sync_title),
                        icon = ValueRowIcon,
                        subtitle = value,
                        tint = ValueRowTint,
                        trailing = {
                            val toggle = loading as MutableState<Boolean>
                            Switch(checked = toggle.value, onCheckedChange = { toggle.value = it })
                        },
                        onClick = SettingsNavAction(nav, 6)
                    )
                    // The Context is read during composition because ContextAction needs it at
                    // click time, when composition locals cannot be read.
                    val context = LocalContext.current
                    SettingsItem(
                        title = stringResource(R.string.more_permissions),
                        icon = OpenRowIcon,
                        subtitle = stringResource(R.string.more_permissions_summary),
                        tint = ActionRowTint,
                        onClick = ContextAction(context, vm, 2)
                    )
                    SectionHeader(stringResource(R.string.more_section_app))
                    SettingsItem(
                        title = stringResource(R.string.more_help),
                        icon = InfoRowIcon,
                        subtitle = stringResource(R.string.more_help_summary),
                        tint = InfoRowTint,
                        onClick = SettingsNavAction(nav, 7)
                    )
                    SettingsItem(
                        title = stringResource(R.string.settings_title),
                        icon = Icons.Outlined.Settings,
                        subtitle = stringResource(R.string.more_settings_summary),
                        tint = SettingsRowTint,
                        onClick = SettingsNavAction(nav, 8)
                    )
                    Spacer(Modifier.height(20.dp))
                    // The footer text is fixed, centred and muted. Its colour comes from
                    // LocalAppColors rather than from any field.
                    Text(
                        "FennoNo 1.0.0",
                        modifier = Modifier.fillMaxWidth(),
                        color = LocalAppColors.current.muted,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
            // Host card: a status row with dot, name, status line and an optional agent chip.
            // Metric bars and a sparkline are added once a snapshot exists.
            1 -> {
                val colors = item as AppColors
                val host = callbacks as Host
                val snapshot = hostInfo as State<Snapshot?>
                val history = uiState as SnapshotStateList<Float>
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Error wins over a live snapshot; neither means still connecting
                    val dotColor = if (loading.value as String? != null) {
                        colors.error
                    } else if (snapshot.value != null) {
                        colors.success
                    } else {
                        colors.idle
                    }
                    // The dot pulses only in the connecting state, with no error and no snapshot
                    // yet, which is the same case that picks the idle colour.
                    StatusDot(color = dotColor, pulsing = snapshot.value == null && loading.value as String? == null)
                    Spacer(Modifier.width(10.dp))
                    Column(Modifier.weight(1f)) {
                        Text(host.displayName(), style = MaterialTheme.typography.titleMedium)
                        // The status line prefers the error text. With no error it is the OS name
                        // and formatted uptime joined by a middle dot, using osName when
                        // osPrettyName is blank. With neither, it falls back to a resource string.
                        var status = loading.value as String?
                        if (status == null) {
                            val current = snapshot.value
                            status = if (current == null) {
                                null
                            } else {
                                val os = if (current.osPrettyName.isBlank()) current.osName else current.osPrettyName
                                val uptime = stringResource(R.string.monitor_uptime, formatUptime(current.uptime))
                                os + " \u00b7 " + uptime
                            }
                        }
                        Text(
                            status ?: stringResource(R.string.not_connected),
                            color = if (loading.value as String? != null) {
                                colors.error
                            } else {
                                MaterialTheme.colorScheme.onSurfaceVariant
                            },
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    // The chip is shown only when the host reports an agent token, whatever the
                    // connection state.
                    if (host.hasAgentToken()) {
                        StatusChip(stringResource(R.string.monitor_agent_chip), colors.success)
                    }
                }
                // Metrics need a snapshot, so a card that is still connecting or in error stays
                // one row tall.
                val current = snapshot.value
                if (current != null) {
                    Spacer(Modifier.height(12.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                            // Locale.US keeps the number format the same in every locale. %.0f
                            // rounds, so a cpu value of 37.6 shows as "38%".
                            MetricBar("CPU", current.cpu / 100f, String.format(Locale.US, "%.0f%%", current.cpu))
                            MetricBar(
                                "RAM",
                                current.memFraction(),
                                formatBytes(current.memUsed) + " / " + formatBytes(current.memTotal)
                            )
                            // The disk bar is left out when disk() returns null, leaving only the
                            // CPU and RAM bars.
                            val disk = current.disk()
                            if (disk != null) {
                                MetricBar(
                                    stringResource(R.string.monitor_disk),
                                    disk.fraction(),
                                    formatBytes(disk.used) + " / " + formatBytes(disk.total)
                                )
                            }
                        }
                        Spacer(Modifier.width(14.dp))
                        // history.toList() hands Sparkline a plain copy of the snapshot-backed
                        // list. The final 0f is passed as given.
                        Sparkline(history.toList(), ChartAccent, Modifier.width(90.dp).height(56.dp), 0f)
                    }
                }
            }
            // Kinds 2 and 3 must be invoked from a column-scoped content lambda such as a card or
            // menu body, or this cast throws.
            2 -> renderHostStatus(scope as ColumnScope)
            3 -> renderDockerMenu(scope as ColumnScope)
            else -> {
                // The dashboard list pads by the given insets and spaces items 10dp apart. Its
                // 96dp bottom content padding lets the last item scroll clear of the bottom edge.
                // The item content is built from the view model and three states in the same field
                // order the kind 4 constructor stores them.
                val pad = scope as PaddingValues
                LazyColumn(
                    modifier = Modifier.padding(pad),
                    contentPadding = PaddingValues(16.dp, 4.dp, 16.dp, 96.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    content = DashboardListContent(
                        callbacks as MainViewModel,
                        loading,
                        hostInfo as MutableState<*>,
                        uiState as MutableState<*>,
                        item as MutableState<*>
                    )
                )
            }
        }
    }
}
