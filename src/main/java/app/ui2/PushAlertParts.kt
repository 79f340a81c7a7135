package app.ui2

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.ui.monitor.MonitorComposables
import com.fennono.app.data.Host
import com.fennono.app.monitor.AlertChannel
import core.AppGraph
import kotlinx.coroutines.CoroutineScope

// The names PushAlertSender calls in this package, handed on to what does the job.

/** The channel list PushAlertSender adds the push channel to: the snapshot list (snapshots.AppViewModel). */
typealias AppViewModel = snapshots.AppViewModel

/** Where PushAlertSender reports a failure: the snackbar (app.feedback.ErrorReporter). */
typealias ErrorReporter = app.feedback.ErrorReporter

/**
 * The channels' save (MonitorComposables.saveChannels, whose arguments these are in its order):
 * the agent of the host in [state] stores [list] (the held channels plus the new one), which then
 * replaces [current].
 */
@Suppress("UNCHECKED_CAST")
fun sendWithList(
    scope: CoroutineScope,
    state: MutableState<String?>,
    graph: AppGraph,
    current: AppViewModel,
    errors: SnackbarHostState,
    list: List<Any?>,
) = MonitorComposables.saveChannels(scope, state as State<Host?>, graph, current as SnapshotStateList<AlertChannel>, errors,
    ArrayList(list as List<AlertChannel>))
