/*
 * The parts MonitorComposables.AlertsScreen and its editors call by name and that the first commit
 * doesn't hold: the top bar and tabbed body, the list contents, the editor bodies, the save,
 * delete, test and load jobs over AgentClient, and the catalog lookups. Written from their callers.
 */
package app.ui.monitor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.agent.ChannelField
import app.agent.CheckCatalog
import app.agent.NotificationCatalog
import app.agent.RuleType
import app.ssh.SshErrors
import com.fennono.app.data.Host
import com.fennono.app.monitor.AgentEvent
import com.fennono.app.monitor.AgentStatus
import app.ui2.MonitorRefresher
import app.ui2.StatusLoader
import app.ui2.FileListLoader
import com.fennono.app.monitor.AlertChannel
import com.fennono.app.monitor.AlertRule
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The check types of the rule editor are the agent's check catalog. */
typealias AlertType = RuleType

val RuleType.requiresTarget: Boolean get() = needsTarget

object AlertTypes {
    fun forType(type: String): AlertType = CheckCatalog.findCheck(type)
}

/** The fields each channel type takes, from the agent's notification catalog. */
object ChannelTypes {
    @Suppress("UNCHECKED_CAST")
    val fields: Map<String, List<ChannelField>> get() = NotificationCatalog.channelsByName as Map<String, List<ChannelField>>
}

/** The agent's identity on a host is its token (set by the install, cleared by the uninstall). */
val Host.agentId: String? get() = agentToken.ifEmpty { null }

fun Host.hasAgent(): Boolean = hasAgentToken

/** Placeholder art (one solid shape) for the push channel icon. */
fun pushIcon(): ImageVector = materialIcon(name = "Push") {
    materialPath { moveTo(12f, 2f); lineTo(20f, 20f); lineTo(4f, 20f); close() }
}

/** Placeholder art (one solid shape) for the call channel icons. */
fun callIcon(): ImageVector = materialIcon(name = "Call") {
    materialPath { moveTo(6f, 2f); lineTo(18f, 2f); lineTo(18f, 22f); lineTo(6f, 22f); close() }
}

// ---- jobs over the agent ----

/**
 * Loads status, rules, channels and events of [host]'s agent into the screen's state (the
 * decompiled MonitorRefresher); then, once all arrived, keeps the status for the other screens and
 * narrows the events to the active alerts.
 */
@Suppress("UNCHECKED_CAST")
suspend fun loadAlerts(
    vm: AppViewModel, host: Host, rules: SnapshotStateList<AlertRule>, channels: SnapshotStateList<AlertChannel>,
    activeAlerts: SnapshotStateList<Any>, status: MutableState<AgentStatus?>, error: MutableState<String?>,
    loading: MutableState<Boolean>,
) {
    MonitorRefresher(vm, host, rules as SnapshotStateList<Any?>, channels as SnapshotStateList<Any?>,
        activeAlerts as SnapshotStateList<Any?>, status, error, loading)()
    val s = status.value
    if (error.value != null || s == null) return
    vm.agents.put(host.id, s)
    // The active alerts: the rules that fire now, each with its latest firing event.
    val firing = s.rules.filter { it.firing }.map { it.ruleId }.toSet()
    val events = activeAlerts.map { it as AgentEvent }
    activeAlerts.clear()
    activeAlerts.addAll(events.filter { it.kind == "firing" && it.ruleId in firing }
        .groupBy { it.ruleId }.map { (_, list) -> list.maxBy { it.timestamp } })
}

/** Saves the rules, shows the saved list and the new status (the decompiled StatusLoader). */
@Suppress("UNCHECKED_CAST")
suspend fun storeRules(
    vm: AppViewModel, host: Host, newRules: ArrayList<AlertRule>, rules: SnapshotStateList<AlertRule>,
    status: MutableState<AgentStatus?>, scope: CoroutineScope, snackbarHostState: SnackbarHostState,
) = StatusLoader(vm, host, newRules as ArrayList<Any?>, rules as SnapshotStateList<Any?>, status, scope, snackbarHostState)()

/** Saves the channels and shows the saved list (the decompiled FileListLoader). */
@Suppress("UNCHECKED_CAST")
suspend fun storeChannels(
    vm: AppViewModel, host: Host, newChannels: ArrayList<AlertChannel>, channels: SnapshotStateList<AlertChannel>,
    scope: CoroutineScope, snackbarHostState: SnackbarHostState,
) = FileListLoader(vm, host, newChannels as ArrayList<Any?>, channels as SnapshotStateList<Any?>, scope, snackbarHostState)()

/**
 * The test sent from the name dialog: a test message through each channel whose name contains
 * [name] (every channel for a blank name); one result line per channel.
 */
suspend fun runTest(
    vm: AppViewModel, host: Host, name: String, results: SnapshotStateList<Any>,
    dialogState: MutableState<Boolean>, busy: MutableState<Boolean>,
) {
    dialogState.value = false
    try {
        val channels = vm.agentClient.fetchChannels(host).filter { name.isBlank() || it.name.contains(name.trim(), true) }
        if (channels.isEmpty()) results.add("—")
        for (c in channels) {
            results.add(c.name.ifEmpty { c.type } + ": " + vm.agentClient.testChannel(host, c.id).joinToString("; ").ifBlank { "—" })
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        results.add("\u2716 " + SshErrors.describeError(e))
    }
    busy.value = false
}

/** The default rules a reset writes: every metric check that needs no target, at its default threshold. */
fun defaultRules(): List<AlertRule> = CheckCatalog.checks.filter { it.metric && !it.needsTarget }
    .map { AlertRule(name = it.id, type = it.id, threshold = it.defaultThreshold) }

// ---- callbacks handed to the screen's lists and dialogs ----

/**
 * The rule editor's save (kind 1) and the channel list's contents (kind 0): the decompiled
 * AlertListLambda (its push hint, rows and add button in app/ui2/AlertListParts.kt).
 */
internal typealias AlertListActions = app.ui2.AlertListLambda

/** The rule editor's delete: drop the rule, close the editor, store the rest. */
class DeleteRuleAction(
    private val rules: SnapshotStateList<AlertRule>, private val editingRule: MutableState<AlertRule?>, private val rule: AlertRule,
    private val scope: CoroutineScope, private val host: State<Host?>, private val vm: AppViewModel,
    private val status: MutableState<AgentStatus?>, private val snackbar: SnackbarHostState,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        editingRule.value = null
        MonitorComposables.saveRules(scope, host as MutableState<Host?>, vm, rules, status, snackbar,
            ArrayList(rules.filter { it.id != rule.id }))
    }
}

/**
 * The channel editor's delete: the decompiled SnippetActionLambda tag 0 (clears the editor, stores the
 * list without the channel's id). Its untyped fields take the editor and host states as they are.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun DeleteChannelAction(
    channels: SnapshotStateList<AlertChannel>, editingChannel: MutableState<AlertChannel?>, channel: AlertChannel,
    scope: CoroutineScope, host: State<Host?>, vm: AppViewModel, snackbar: SnackbarHostState,
): () -> Unit = app.ui2.SnippetActionLambda(channels, editingChannel as MutableState<String?>, channel, scope,
    host as MutableState<String?>, vm, Q.m3_2(snackbar))

/**
 * Two callbacks of the screen: the test dialog's confirm (a name: start the test) and the channel
 * editor's save (a channel: replace by id, else append, then store).
 */
@Suppress("UNCHECKED_CAST")
class AlertDialogActions private constructor(private val channelSave: Boolean, private val c: Array<Any?>) : (Any?) -> Unit {
    constructor(
        vm: AppViewModel, showTestDialog: MutableState<Boolean>, host: State<Host?>, testing: MutableState<Boolean>,
        testResults: SnapshotStateList<Any>, scope: CoroutineScope,
    ) : this(false, arrayOf(vm, showTestDialog, host, testing, testResults, scope))

    constructor(
        vm: AppViewModel, snackbar: SnackbarHostState, editingChannel: MutableState<AlertChannel?>, host: State<Host?>,
        channels: SnapshotStateList<AlertChannel>, scope: CoroutineScope,
    ) : this(true, arrayOf(vm, snackbar, editingChannel, host, channels, scope))

    override fun invoke(arg: Any?) {
        if (!channelSave) {
            MonitorComposables.startTest(c[4] as SnapshotStateList<Any>, c[5] as CoroutineScope, c[2] as State<Host?>,
                c[3] as MutableState<Boolean>, c[0] as AppViewModel, c[1] as MutableState<Boolean>, arg as String)
            return
        }
        val channel = arg as AlertChannel
        (c[2] as MutableState<AlertChannel?>).value = null
        val channels = c[4] as SnapshotStateList<AlertChannel>
        val updated = if (channel.id.isNotEmpty() && channels.any { it.id == channel.id }) channels.map { if (it.id == channel.id) channel else it }
            else channels + channel
        MonitorComposables.saveChannels(c[5] as CoroutineScope, c[3] as State<Host?>, c[0] as AppViewModel, channels,
            c[1] as SnackbarHostState, ArrayList(updated))
    }
}

/** kind 1: the reset confirm: the host's rules become the default rules, which the screen then shows. */
class ResetAction(
    private val host: State<Host?>, private val scope: CoroutineScope, private val vm: AppViewModel,
    private val snackbar: SnackbarHostState, private val kind: Int,
    private val rules: SnapshotStateList<AlertRule>, private val status: MutableState<AgentStatus?>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val h = host.value ?: return
        scope.launch {
            try {
                val saved = vm.agentClient.saveRules(h, ArrayList(defaultRules()))
                rules.clear()
                rules.addAll(saved)
                status.value = vm.agentClient.fetchStatus(h)
                MonitorComposables.showMessage(scope, snackbar, "Rules reset")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                MonitorComposables.showMessage(scope, snackbar, SshErrors.describeError(e))
            }
        }
    }
}

/** The channel editor's save: the edited copy of the channel. */
class ChannelSaveAction(
    private val onSave: (AlertChannel) -> Unit, private val channel: AlertChannel, private val config: SnapshotStateMap<String, String>,
    private val name: MutableState<String>, private val enabled: MutableState<Boolean>, private val severity: MutableState<String>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onSave(channel.copy(name = name.value.trim(), enabled = enabled.value, minSeverity = severity.value, config = config.toMap()))
    }
}

/** The rule editor's save: the decompiled AlertRuleSaveAction over the form's states (its adapter types). */
@Suppress("UNCHECKED_CAST")
fun RuleSaveAction(
    onSave: (AlertRule) -> Unit, alertType: AlertType, selectedChannels: SnapshotStateList<String>, rule: AlertRule,
    vararg states: MutableState<*>,
): () -> Unit = app.ui2.AlertRuleSaveAction(F6.k_2 { onSave(it as AlertRule) }, alertType, selectedChannels, rule,
    U.X_2.of(states[0]), U.X_2.of(states[1]), U.X_2.of(states[2]), U.X_2.of(states[3]), U.X_2.of(states[4]), U.X_2.of(states[5]),
    U.X_2.of(states[6]), U.X_2.of(states[7]), U.X_2.of(states[8]), U.X_2.of(states[9]), U.X_2.of(states[10]), U.X_2.of(states[11]),
    U.X_2.of(states[12]), U.X_2.of(states[13])) as () -> Unit

/** The rule list's contents: the action row, then one card per rule with its live state. */
fun RuleListItems(
    loading: Boolean, rules: List<AlertRule>, onReset: () -> Unit, status: AgentStatus?, onEdit: (AlertRule) -> Unit,
    onToggle: (AlertRule, Boolean) -> Unit, onAdd: () -> Unit, onRefresh: () -> Unit,
): LazyListScope.() -> Unit = {
    item(key = "rule_actions") {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = onAdd) { Text("Add rule") }
            TextButton(onClick = onRefresh, enabled = !loading) { Text("Refresh") }
            TextButton(onClick = onReset) { Text("Reset") }
        }
    }
    // Each rule is the decompiled rule card (AlertItemContent case 1: a tap edits it, the switch
    // toggles it, its dot and tags show its live state).
    items(rules.size, key = { rules[it].id.ifEmpty { rules[it].name } }) { index ->
        app.ui2.AlertItemContent(rules, status, onEdit, onToggle)(this, index)
    }
}

/** The active alerts: the latest firing event of each firing rule. */
fun ActiveAlertItems(kind: Int, alerts: List<Any>, onClick: (Any) -> Unit): LazyListScope.() -> Unit = {
    items(alerts) { a ->
        val e = a as AgentEvent
        Column(Modifier.fillMaxWidth().clickable { onClick(a) }.padding(8.dp)) {
            Text(e.ruleName.ifEmpty { e.ruleId }, color = if (e.severity == "critical") MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface)
            Text(e.message, style = MaterialTheme.typography.bodySmall)
        }
    }
}

// ---- composable parts ----

object AlertsDialogTitles {
    val channelType: @Composable () -> Unit = { Text("Channel type") }
    val name: @Composable () -> Unit = { Text("Send a test alert") }
}

/** kind 4: the picker's close button; kind 5: the name dialog's text field. */
@Composable
fun StateSlot(state: MutableState<*>, kind: Int) {
    @Suppress("UNCHECKED_CAST")
    if (kind == 5) {
        val s = state as MutableState<String>
        OutlinedTextField(s.value, { s.value = it }, label = { Text("Channel name (empty: all)") }, singleLine = true)
    } else {
        TextButton(onClick = { (state as MutableState<Boolean>).value = false }) { Text("Close") }
    }
}

/**
 * kind 0: the channel-type picker (the decompiled AlertSettingsContent2: the catalog's groups, every
 * type but push marked PRO); kind 1: the name dialog's confirm.
 */
@Composable
fun SelectionSlot(callback: (String) -> Unit, state: MutableState<*>, kind: Int) {
    @Suppress("UNCHECKED_CAST")
    if (kind == 1) {
        TextButton(onClick = { callback((state as MutableState<String>).value) }) { Text("Send") }
        return
    }
    // The picker is the decompiled AlertSettingsContent2 (its row click closes the picker, then picks).
    app.ui2.AlertSettingsContent2(callback, state as MutableState<String>, 0)()
}

@Composable
fun DismissSlot(onDismiss: () -> Unit, kind: Int) {
    TextButton(onClick = onDismiss) { Text("Cancel") }
}

@Composable
fun EmptyState(icon: ImageVector, title: String, text: String) {
    Column(Modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(icon, contentDescription = null, Modifier.size(48.dp))
        Text(title, style = MaterialTheme.typography.titleMedium)
        Text(text, style = MaterialTheme.typography.bodyMedium)
    }
}

@Composable
fun InfoDialog(text: String, onDismiss: () -> Unit) {
    AlertDialog(onDismissRequest = onDismiss, confirmButton = { TextButton(onClick = onDismiss) { Text("OK") } }, text = { Text(text) })
}

@Composable
fun EditorDialogContent(
    onDismiss: () -> Unit, title: String, onDelete: (() -> Unit)?, onSave: () -> Unit, saveEnabled: Boolean,
    content: @Composable () -> Unit,
) {
    Surface(Modifier.fillMaxWidth().padding(16.dp), shape = MaterialTheme.shapes.large) {
        Column(Modifier.padding(16.dp)) {
            Text(title, style = MaterialTheme.typography.titleLarge)
            Column(Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState())) { content() }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                if (onDelete != null) TextButton(onClick = onDelete) { Text("Delete") }
                TextButton(onClick = onDismiss) { Text("Cancel") }
                TextButton(onClick = onSave, enabled = saveEnabled) { Text("Save") }
            }
        }
    }
}

/** The rule editor's form: the decompiled AlertRuleEditor (its test button is AlertCheckAction). */
@Composable
fun RuleEditorBody(
    rule: AlertRule, alertType: AlertType, channels: SnapshotStateList<AlertChannel>, scope: CoroutineScope, vm: AppViewModel,
    host: Host, type: MutableState<String>, threshold: MutableState<String>, name: MutableState<String>, target: MutableState<String>,
    op: MutableState<String>, durationMinutes: MutableState<String>, keyword: MutableState<String>, expectedState: MutableState<String>,
    intervalSeconds: MutableState<String>, severity: MutableState<String>, selectedChannels: SnapshotStateList<String>,
    repeatMinutes: MutableState<String>, notifyRecovery: MutableState<Boolean>, quietFrom: MutableState<String>,
    quietTo: MutableState<String>, testResult: MutableState<String?>,
) {
    app.ui2.AlertRuleEditor(rule, alertType, channels, scope, vm, host, type, threshold, name, target, op, durationMinutes, keyword,
        expectedState, intervalSeconds, severity, selectedChannels, repeatMinutes, notifyRecovery, quietFrom, quietTo, testResult)
        .invoke(currentComposer, 0)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AlertsTopBar(
    navController: NavHostController, host: State<Host?>, scope: CoroutineScope, vm: AppViewModel, loading: MutableState<Boolean>,
    error: MutableState<String?>, rules: SnapshotStateList<AlertRule>, channels: SnapshotStateList<AlertChannel>,
    activeAlerts: SnapshotStateList<Any>, status: MutableState<AgentStatus?>,
) {
    TopAppBar(
        title = { Text(host.value?.displayName ?: "") },
        navigationIcon = {
            IconButton(onClick = { navController.popBackStack() }) { Icon(MonitorComposables.arrowBackIcon(), contentDescription = "Back") }
        },
        actions = {
            TextButton(onClick = { MonitorComposables.refresh(vm, host, loading, error, status, rules, channels, activeAlerts, scope) },
                enabled = !loading.value) { Text("Refresh") }
        },
    )
}

/**
 * The screen's body: four tabs, the agent (status, install and removal, charts, events: [AgentScreen]), rules,
 * channels and the active alerts. Adding a channel of a type other than push needs Pro: unpaid,
 * the paywall opens.
 */
@Composable
fun AlertsContent(
    padding: PaddingValues, host: State<Host?>, testResults: SnapshotStateList<Any>, hosts: State<List<Host>>, hostId: String,
    agentState: State<Map<String, AgentStatus>>, navController: NavHostController, scope: CoroutineScope, vm: AppViewModel,
    testing: MutableState<Boolean>, showTestDialog: MutableState<Boolean>, rules: SnapshotStateList<AlertRule>,
    channels: SnapshotStateList<AlertChannel>, title: String, activeAlerts: SnapshotStateList<Any>, status: MutableState<AgentStatus?>,
    error: MutableState<String?>, loading: MutableState<Boolean>, showResetConfirm: MutableState<Boolean>, selectedTab: MutableState<Int>,
    editingRule: MutableState<AlertRule?>, snackbarHostState: SnackbarHostState, infoText: MutableState<String?>,
    editingChannel: MutableState<AlertChannel?>,
) {
    Column(Modifier.fillMaxSize().padding(padding)) {
        TabRow(selectedTab.value) {
            listOf("Agent", "Rules", "Channels", title).forEachIndexed { i, label ->
                Tab(selectedTab.value == i, { selectedTab.value = i }, text = { Text(label) })
            }
        }
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(8.dp)) }
        val h = host.value
        when {
            selectedTab.value == 0 || h == null || !h.hasAgent() -> AgentScreen(host, status, error, loading)
            // The rule list, the channel list and the active alerts run through the decompiled-form
            // sections (restart lambdas AgentStatusContent, TripleContent, EventContent).
            selectedTab.value == 1 -> MonitorComposables.AgentStatusList(
                rules, status.value ?: agentState.value[hostId], loading.value,
                F6.k_2 { editingRule.value = it as AlertRule },
                F6.a_2 { editingRule.value = AlertRule() },
                functions.SuspendFunction2 { r, on -> r as AlertRule; MonitorComposables.saveRules(scope, host as MutableState<Host?>, vm, rules, status,
                    snackbarHostState, ArrayList(rules.map { if (it.id == r.id) r.copy(enabled = on as Boolean) else it })) },
                F6.a_2 { MonitorComposables.refresh(vm, host, loading, error, status, rules, channels, activeAlerts, scope) },
                F6.a_2 { showResetConfirm.value = true },
                U.p_2(currentComposer), 0,
            )
            selectedTab.value == 2 -> {
                testResults.lastOrNull()?.let { Text(testResults.joinToString("\n"), Modifier.padding(8.dp)) }
                // The decompiled toggle takes the host state under a MutableState<Boolean> type.
                val toggle = remember(channels, scope, vm) {
                    @Suppress("UNCHECKED_CAST")
                    app.ui2.AlertChannelToggle(channels, scope, host as MutableState<Boolean>, vm, snackbarHostState)
                }
                MonitorComposables.AlertList(
                    channels,
                    F6.k_2 { editingChannel.value = it as AlertChannel },
                    F6.k_2 { type ->
                        if (type != "push" && !vm.billing.isPro.value) navController.navigate("paywall")
                        else editingChannel.value = AlertChannel(type = type as String)
                    },
                    functions.SuspendFunction2 { ch, on -> toggle(ch as AlertChannel, on as Boolean) },
                    F6.k_2 { ch -> MonitorComposables.saveChannels(scope, host, vm, channels, snackbarHostState,
                        ArrayList(channels.filter { it.id != (ch as AlertChannel).id })) },
                    // "Enable push": the push channel to this device (its name), stored on the host's agent.
                    F6.a_2 { scope.launch { app.ui2.PushAlertSender(vm, android.os.Build.MODEL, channels as SnapshotStateList<Any?>,
                        scope, host as MutableState<String?>, snackbarHostState)() } },
                    F6.a_2 { showTestDialog.value = true },
                    U.p_2(currentComposer), 0,
                )
            }
            else -> MonitorComposables.AlertStatusBanner(activeAlerts, F6.k_2 { a -> infoText.value = (a as AgentEvent).message },
                U.p_2(currentComposer), 0)
        }
    }
}
