/*
 * The pieces AlertListLambda and AlertSettingsContent2 call that the first commit doesn't hold,
 * written from their calls. The channel list (AlertListLambda kind 0: push hint, channel rows, add
 * and test buttons) and the channel-type picker's row click are what the agent screen runs
 * through. AlertListLambda kinds 2-5 (monitor list, rule list, upload, entry list) have no caller
 * in the first commit: their pieces are the plainest working form of what the names say.
 */
package app.ui2

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ssh.SshErrors
import app.ssh.UploadCoroutine
import app.transfer.PendingUpload
import app.ui.monitor.MonitorComposables
import com.fennono.app.data.Host
import com.fennono.app.monitor.AlertChannel
import com.fennono.app.monitor.AlertRule
import core.AppGraph
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A submit button's click: hands the field's text to [callback]. */
@Suppress("UNCHECKED_CAST")
class SubmitAction(private val callback: Function1<*, *>, private val state: MutableState<String>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (callback as (Any?) -> Any?)(state.value)
    }
}

/** The submit buttons' labels (AlertSettingsContent2 kinds 1 and other). */
object EntryButtonContent {
    val label: @Composable RowScope.() -> Unit = { Text("OK") }
}

object NameButtonContent {
    val label: @Composable RowScope.() -> Unit = { Text("Save") }
}

// ---- AlertListLambda kind 0: the channel list ----

/** Offered while the host has no push channel: push needs no settings. */
@Composable
fun PushChannelHint(onEnablePush: () -> Unit) {
    TextButton(onClick = onEnablePush) { Text("Enable push") }
}

/** One channel: click opens it, the switch enables it, Delete removes it. */
@Suppress("UNCHECKED_CAST")
@Composable
fun AlertChannelRow(channel: AlertChannel, onSelect: Function1<*, *>, onRemove: Function1<*, *>, onUpdate: Function2<*, *, *>) {
    Row(Modifier.fillMaxWidth().clickable { (onSelect as (Any?) -> Any?)(channel) }.padding(8.dp),
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
        androidx.compose.material3.Icon(MonitorComposables.channelTypeIcon(channel.type), contentDescription = null)
        Column(Modifier.weight(1f).padding(start = 12.dp)) {
            Text(channel.name.ifEmpty { MonitorComposables.channelTypeLabel(channel.type) })
            Text(MonitorComposables.channelTypeLabel(channel.type) + " · " + channel.minSeverity, style = MaterialTheme.typography.bodySmall)
        }
        androidx.compose.material3.Switch(channel.enabled, { (onUpdate as (Any?, Any?) -> Any?)(channel, it) })
        TextButton(onClick = { (onRemove as (Any?) -> Any?)(channel) }) { Text("Delete") }
    }
}

/** The list's last row: Add channel opens the type picker ([state]), Test all runs [onTestAll]. */
@Suppress("UNCHECKED_CAST")
@Composable
fun AddChannelButton(onTestAll: () -> Unit, state: MutableState<*>) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onClick = { (state as MutableState<Boolean>).value = true }) { Text("Add channel") }
        TextButton(onClick = onTestAll) { Text("Test all") }
    }
}

// ---- AlertListLambda kinds 2-5 (no caller in the first commit) ----

/** A list entry's text: a host's, rule's or channel's name, else the value itself. */
private fun entryText(entry: Any?): String = when (entry) {
    is Host -> entry.displayName
    is AlertRule -> entry.name
    is AlertChannel -> entry.name
    else -> entry?.toString().orEmpty()
}

/** The monitor list's header: its state's value as the title. */
@Composable
fun MonitorHeader(state: MutableState<*>) {
    Text(entryText(state.value), style = MaterialTheme.typography.titleMedium)
}

/** The monitor list's summary: one line per item, hidden while [state] holds true. */
@Composable
fun MonitorSummary(state: MutableState<*>, items: List<*>) {
    if (state.value != true) Column { for (item in items) Text(entryText(item), style = MaterialTheme.typography.bodySmall) }
}

/** A monitor row, marked while selected. */
@Composable
fun SelectableRow(row: Any?, selection: Set<*>) {
    Text((if (row in selection) "\u2713 " else "") + entryText(row))
}

/** The rule list's header: the number of items. */
@Composable
fun RuleListHeader(items: List<*>, listState: Any?, state: MutableState<*>, headerState: MutableState<*>) {
    Text(items.size.toString(), style = MaterialTheme.typography.titleMedium)
}

/** A rule list row; a click puts the row into [rowState]. */
@Suppress("UNCHECKED_CAST")
@Composable
fun RuleListRow(row: Any?, listState: Any?, graph: AppGraph, rowState: MutableState<*>) {
    Text(entryText(row), Modifier.fillMaxWidth().clickable { (rowState as MutableState<Any?>).value = row }.padding(8.dp))
}

/** The key of a list row (AlertListLambda kinds 3 and 5). */
typealias RowKeys = app.ui.lists.ItemKeys

@Composable
fun EmptyListText() {
    Text("—", Modifier.padding(16.dp))
}

/** An entry row; a click puts the entry into [selected]. */
@Suppress("UNCHECKED_CAST")
@Composable
fun EntryRow(entry: Any?, context: Context, scope: CoroutineScope, snackbar: SnackbarHostState, selected: MutableState<*>, other: MutableState<*>) {
    Text(entryText(entry), Modifier.fillMaxWidth().clickable { (selected as MutableState<Any?>).value = entry }.padding(8.dp))
}

/** The list's footer: its state's value. */
@Composable
fun ListFooter(state: MutableState<*>) {
    Text(entryText(state.value), style = MaterialTheme.typography.bodySmall)
}

/**
 * The picked file's upload (AlertListLambda kind 4): the document at [uri] goes into the pending
 * upload's directory on [host]; [done] turns true when it is there, a failure shows on [snackbar].
 */
@Suppress("UNCHECKED_CAST")
class UploadJob(
    private val context: Context, private val uri: Uri, private val graph: AppGraph, private val host: Host,
    private val pending: PendingUpload, private val done: MutableState<*>, private val scope: CoroutineScope,
    private val snackbar: SnackbarHostState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        try {
            val name = uri.lastPathSegment?.substringAfterLast('/') ?: "file"
            val stream = context.contentResolver.openInputStream(uri) ?: return
            withContext(Dispatchers.IO, UploadCoroutine(graph.sshClient, host,
                app.common.HostActions.joinPath(pending.directory, name), stream, 0L) { _, _ -> })
            (done as MutableState<Any?>).value = true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            MonitorComposables.showMessage(scope, snackbar, SshErrors.describeError(e))
        }
    }
}

/**
 * A received alert's card body (LogLineContent kind 0): the decompiled ServerCardLambda in the
 * row's accent colour, as the (composer, changed) body the card takes.
 */
class AlertCardContent(alert: app.alerts.AlertItem, accent: Long) : F6.n_2 {
    private val body = composebridge.fromSource0 { ServerCardLambda(alert, androidx.compose.ui.graphics.Color(accent.toULong()))() }
    override fun invoke(composer: Any?, changed: Any?): Any? = body.invoke(composer, changed)
    override fun equals(other: Any?) = other is AlertCardContent && other.body == body
    override fun hashCode() = body.hashCode()
}
