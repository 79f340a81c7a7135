package app.ui.monitor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ssh.RemoteFile
import app.ssh.SshErrors
import app.ui2.AlertChannelRow
import com.fennono.app.data.Host
import com.fennono.app.monitor.AgentStatus
import com.fennono.app.monitor.AlertChannel
import com.fennono.app.monitor.AlertRule
import composebridge.Decompiled
import core.AppGraph
import java.text.DateFormat
import java.util.Date
import kotlin.coroutines.cancellation.CancellationException

// The agent screen's sections under the names the decompiled restart lambdas re-enter
// (MonitorComposables.AlertStatusBanner, AgentStatusList, AlertList, RuleEditor, ChannelItem;
// hosts.HostActions.showHostInfo). MonitorSectionCalls.java calls them in the decompiled form;
// each hands on to the built section that does the same job.

/** The firing alerts, a tap hands one on: the built active-alerts list. */
@Suppress("UNCHECKED_CAST")
@Composable
fun AlertStatusBannerImpl(entries: List<*>, onEvent: (Any?) -> Any?) =
    MonitorComposables.ActiveAlertsList(entries as List<Any>) { onEvent(it) }

/** The agent's rules with their live state (status), add/toggle/refresh/reset: the built rule list. */
@Suppress("UNCHECKED_CAST")
@Composable
fun AgentStatusListImpl(
    items: List<*>, status: AgentStatus?, loading: Boolean, onEdit: (Any?) -> Any?, onAdd: () -> Any?,
    onToggle: (Any?, Any?) -> Any?, onRefresh: () -> Any?, onReset: () -> Any?,
) = MonitorComposables.RuleList(items as List<AlertRule>, status, loading, { onEdit(it) }, { onAdd() },
    { r, on -> onToggle(r, on) }, { onRefresh() }, { onReset() })

/** The alert channels with edit, add-by-type, toggle, delete, add and test-all: the built channel list. */
@Suppress("UNCHECKED_CAST")
@Composable
fun AlertListImpl(
    items: List<*>, onEdit: (Any?) -> Any?, onAddType: (Any?) -> Any?, onToggle: (Any?, Any?) -> Any?,
    onDelete: (Any?) -> Any?, onAdd: () -> Any?, onTestAll: () -> Any?,
) = MonitorComposables.ChannelList(items as List<AlertChannel>, { onEdit(it) }, { onAddType(it) }, { c, on -> onToggle(c, on) },
    { onDelete(it) }, { onAdd() }, { onTestAll() })

/**
 * The rule editor for one host: the built editor dialog, with the host's alert channels (for the
 * rule's channel choice) loaded from its agent through the graph it is given.
 */
@Composable
fun RuleEditorImpl(host: Host, rule: AlertRule, vm: AppGraph, onDismiss: () -> Any?, onSave: (Any?) -> Any?, onDelete: () -> Any?) {
    val channels = remember { mutableStateListOf<AlertChannel>() }
    val loadError = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(host.id) {
        runCatching { vm.agentClient.fetchChannels(host) }
            .onSuccess { channels.clear(); channels.addAll(it); loadError.value = null }
            .onFailure { if (it is CancellationException) throw it; loadError.value = SshErrors.describeError(it) }
    }
    MonitorComposables.RuleEditorDialog(host, rule, channels, { onDismiss() }, { onSave(it) }, { onDelete() })
    loadError.value?.let { msg ->
        AlertDialog(
            onDismissRequest = { loadError.value = null },
            confirmButton = { TextButton(onClick = { loadError.value = null }) { Text("OK") } },
            title = { Text("Alert channels unavailable") },
            text = { Text(msg) },
        )
    }
}

/** One alert channel: a tap opens it, the switch turns it on or off, Delete removes it (the built channel row). */
@Composable
fun ChannelItemImpl(channel: AlertChannel, onOpen: () -> Any?, onToggle: (Any?) -> Any?, onDelete: () -> Any?) =
    AlertChannelRow(channel, { _: Any? -> onOpen() }, { _: Any? -> onDelete() }, { _: Any?, on: Any? -> onToggle(on) })

/** A remote file's details on a host (path, size, permissions, modified); Close dismisses, Modify hands the file on. */
@Composable
fun HostFileInfoImpl(host: Host, file: RemoteFile, onDismiss: () -> Any?, onModify: (Any?) -> Any?) {
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = { TextButton(onClick = { onDismiss() }) { Text("Close") } },
        dismissButton = { TextButton(onClick = { onModify(file) }) { Text("Modify") } },
        title = { Text(file.name) },
        text = {
            Column(Modifier.padding(4.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(host.displayName)
                Text(file.path)
                if (!file.isDir) Text("${file.size} bytes")
                Text(file.permissionText)
                Text(DateFormat.getDateTimeInstance().format(Date(file.modTimeMillis)))
            }
        },
    )
}

/** An editor dialog (title, Cancel, Save while [saveEnabled], Delete when given) around decompiled content: the built EditorDialog. */
@Composable
fun ExpandableSectionImpl(
    title: String, onDismiss: () -> Any?, onSave: () -> Any?, saveEnabled: Boolean, onDelete: (() -> Any?)?,
    content: Function2<Any?, Any?, Any?>,
) = MonitorComposables.EditorDialog(title, { onDismiss() }, { onSave() }, saveEnabled, onDelete?.let { d -> { d() } }) { Decompiled(content) }

/** A name prompt (dismiss; confirm hands the name on): the built NameInputDialog, the file's only composable of that shape. */
@Composable
fun NameInputImpl(onDismiss: () -> Any?, onConfirm: (Any?) -> Any?) =
    MonitorComposables.NameInputDialog({ onDismiss() }, { onConfirm(it) })
