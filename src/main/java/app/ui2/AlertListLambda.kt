/*
 * One callable object plays one of several roles, picked by switching: a list body for a
 * LazyListScope (0, 2, 3 and any other value, such as the 5 set by the first constructor), a save
 * handler for an AlertRule (1), or an upload handler for a nullable Uri (4). Each constructor
 * fills the six capture slots in its own layout, and invoke casts them back branch by branch. A
 * slot's type is therefore only known from the constructor that matches the switching value, and a
 * wrong pairing fails inside invoke, not at construction. The second constructor is the only one
 * that can yield 1 or 4.
 */
package app.ui2

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import core.AppGraph as AiService
import app.transfer.PendingUpload
import app.ui.alerts.saveAlertRules
import app.ui.lists.ItemKeys
import com.fennono.app.data.Host
import com.fennono.app.monitor.AgentSample
import com.fennono.app.monitor.AlertChannel
import com.fennono.app.monitor.AlertRule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * List contents and callbacks of several screens; [switching] selects which one this instance is,
 * the captured values depend on it.
 */
@Suppress("UNCHECKED_CAST")
internal class AlertListLambda : (Any?) -> Unit {
    /**
     * Fixed for the object's whole life, so one instance always runs the same branch of invoke.
     */
    private val switching: Int
    /**
     * Shared value whose meaning differs per branch: cleared before saving in 1, the pending
     * upload slot in 4, the entry list in the default branch, and passed to a child composable in
     * 0, 2 and 3.
     */
    private val state: MutableState<*>
    /**
     * Untyped slots; the type each holds depends on the constructor, as shown by the casts in
     * invoke.
     */
    private val capture1: Any?
    private val capture2: Any?
    private val capture3: Any?
    private val capture4: Any?
    private val capture5: Any?
    private val capture6: Any?

    constructor(
        state: MutableState<*>,
        context: Context,
        scope: CoroutineScope,
        snackbar: SnackbarHostState,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        footerState: MutableState<*>,
    ) {
        // Handled by the else branch of invoke, where context, scope, snackbar and the first two
        // states are passed to each EntryRow.
        switching = 5
        this.state = state
        capture1 = context
        capture2 = scope
        capture3 = snackbar
        capture4 = firstState
        capture5 = secondState
        capture6 = footerState
    }

    /**
     * For branch 1, first is the rule list, second a CoroutineScope and third a MutableState; for
     * branch 4, first is a CoroutineScope, second holds the selected Host and third is a Context.
     */
    constructor(
        first: Any?,
        state: MutableState<*>,
        second: Any?,
        third: Any?,
        aiService: AiService,
        otherState: MutableState<*>,
        snackbar: SnackbarHostState,
        switching: Int,
    ) {
        this.switching = switching
        capture1 = first
        this.state = state
        capture2 = second
        capture3 = third
        capture4 = aiService
        capture5 = otherState
        capture6 = snackbar
    }

    constructor(
        rows: ArrayList<*>,
        items: List<*>,
        listState: Any?,
        state: MutableState<*>,
        headerState: MutableState<*>,
        aiService: AiService,
        rowState: MutableState<*>,
    ) {
        // Rows go into capture2 and items into capture1, the reverse of parameter order, matching
        // the reads in branch 3.
        switching = 3
        capture2 = rows
        capture1 = items
        capture3 = listState
        this.state = state
        capture4 = headerState
        capture5 = aiService
        capture6 = rowState
    }

    constructor(
        channels: List<AlertChannel>,
        onEnablePush: () -> Unit,
        onSelect: Function1<*, *>,
        onRemove: Function1<*, *>,
        onUpdate: Function2<*, *, *>,
        onAdd: () -> Unit,
        state: MutableState<*>,
    ) {
        // Callbacks are stored out of parameter order: onAdd in capture3 and onSelect, onRemove,
        // onUpdate in capture4 to capture6, as branch 0 reads them.
        switching = 0
        capture1 = channels
        capture2 = onEnablePush
        capture4 = onSelect
        capture5 = onRemove
        capture6 = onUpdate
        capture3 = onAdd
        this.state = state
    }

    constructor(
        summaryItems: List<*>,
        rows: ArrayList<*>,
        state: MutableState<*>,
        summaryState: MutableState<*>,
        selection: Set<*>,
        hideHint: MutableState<*>,
        samples: List<*>,
    ) {
        switching = 2
        capture1 = summaryItems
        capture2 = rows
        this.state = state
        capture3 = summaryState
        capture4 = selection
        capture5 = hideHint
        capture6 = samples
    }

    override fun invoke(arg: Any?) {
        when (switching) {
            0 -> {
                val scope = arg as LazyListScope
                val channels = capture1 as List<AlertChannel>
                // The push hint is only offered while no push channel exists.
                if (channels.none { it.type == "push" }) {
                    val onEnablePush = capture2 as () -> Unit
                    scope.item { PushChannelHint(onEnablePush) }
                }
                val onUpdate = capture6 as Function2<*, *, *>
                val onSelect = capture4 as Function1<*, *>
                val onRemove = capture5 as Function1<*, *>
                // Stable keys from ItemKeys let Compose keep each channel row's state when
                // channels are added, removed or reordered.
                scope.items(channels, key = ItemKeys(19)) { channel ->
                    AlertChannelRow(channel, onSelect, onRemove, onUpdate)
                }
                val onAdd = capture3 as () -> Unit
                // The add button always comes last, after every channel row.
                scope.item { AddChannelButton(onAdd, state) }
            }
            1 -> {
                // The rule is taken from the argument first, then state is cleared before the new
                // list is built and saved.
                val rule = arg as AlertRule
                (state as MutableState<Any?>).value = null
                val rules = capture1 as SnapshotStateList<AlertRule>
                // A rule with a known non-empty id replaces the old one, any other rule is appended.
                val updated = if (rules.any { it.id == rule.id && rule.id.isNotEmpty() }) {
                    // Example: rules with ids a and b plus rule b give a and the new b; rule c
                    // gives a, b, c. Every rule sharing the id is replaced, and a rule with an
                    // empty id is always appended.
                    rules.map { if (it.id == rule.id) rule else it }
                } else {
                    rules + rule
                }
                // Both the live list and the new copy are passed on; map and plus build a new
                // list, so the live list is not changed here.
                saveAlertRules(
                    capture2 as CoroutineScope,
                    capture3 as MutableState<*>,
                    capture4 as AiService,
                    rules,
                    capture5 as MutableState<*>,
                    capture6 as SnackbarHostState,
                    updated,
                )
            }
            2 -> {
                val scope = arg as LazyListScope
                // The header is always the first item; the summary follows only when there are
                // summary items.
                scope.item { MonitorHeader(state) }
                val summaryItems = capture1 as List<*>
                if (summaryItems.isNotEmpty()) {
                    val summaryState = capture3 as MutableState<*>
                    scope.item { MonitorSummary(summaryState, summaryItems) }
                }
                val rows = capture2 as List<Any?>
                val selection = capture4 as Set<*>
                scope.items(rows, key = ItemKeys(23)) { row -> SelectableRow(row, selection) }
                // While the flag in capture5 is false, a trailing item shows the sample-count text
                // from SampleChartsLambda mode 0.
                if (!(capture5 as MutableState<Boolean>).value) {
                    val samples = capture6 as List<AgentSample>
                    scope.item { SampleChartsLambda(0, samples)() }
                }
            }
            3 -> {
                val scope = arg as LazyListScope
                val items = capture1 as List<*>
                val listState = capture3
                val headerState = capture4 as MutableState<*>
                scope.item { RuleListHeader(items, listState, state, headerState) }
                val rows = capture2 as List<Any?>
                val rowState = capture6 as MutableState<*>
                val aiService = capture5 as AiService
                // The header and every row share listState; rows are keyed by RowKeys(8).
                scope.items(rows, key = RowKeys(8)) { row -> RuleListRow(row, listState, aiService, rowState) }
            }
            4 -> {
                // Returns and keeps the pending upload when there is none or no host is selected.
                val uri = arg as Uri?
                val pending = state.value as PendingUpload? ?: return
                val host = (capture2 as MutableState<Host?>).value ?: return
                (state as MutableState<Any?>).value = null
                // State is already cleared, so a null uri just drops the pending upload; otherwise
                // UploadJob runs in the captured scope with the host and upload read above.
                if (uri != null) {
                    val scope = capture1 as CoroutineScope
                    val snackbar = capture6 as SnackbarHostState
                    val context = capture3 as Context
                    val aiService = capture4 as AiService
                    val otherState = capture5 as MutableState<*>
                    scope.launch(
                        block = UploadJob(context, uri, aiService, host, pending, otherState, scope, snackbar),
                    )
                }
            }
            else -> {
                val scope = arg as LazyListScope
                // A null list shows no empty text and no rows, an empty list shows only the empty
                // text, and a non-empty list shows one row per entry.
                val entries = state.value as List<Any?>?
                if (entries != null && entries.isEmpty()) {
                    scope.item { EmptyListText() }
                }
                // state.value is read again; null becomes an empty list, so items adds no rows.
                val shown = state.value as List<Any?>? ?: emptyList()
                val coroutineScope = capture2 as CoroutineScope
                val firstState = capture4 as MutableState<*>
                val secondState = capture5 as MutableState<*>
                val context = capture1 as Context
                val snackbar = capture3 as SnackbarHostState
                scope.items(shown, key = RowKeys(17)) { entry ->
                    EntryRow(entry, context, coroutineScope, snackbar, firstState, secondState)
                }
                val footerState = capture6 as MutableState<*>
                // The footer is added in every case, after all rows.
                scope.item { ListFooter(footerState) }
            }
        }
    }
}
